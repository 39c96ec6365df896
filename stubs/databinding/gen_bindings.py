#!/usr/bin/env python3
# Build tool standing in for the data binding compiler: writes XBinding/XBindingImpl for each layout the
# app's DataBinderMapperImpl names and src/main/java lacks. Usage: gen_bindings.py <res dir> <src/main/java> <out dir>
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET

PKG = 'landetro.mobileapps.akgmch'
A = '{http://schemas.android.com/apk/res/android}'


def warn(msg):
    print('gen_bindings: warning: ' + msg, file=sys.stderr)


def camel(name):
    parts = [p for p in re.split(r'[^A-Za-z0-9]+', name) if p]
    return parts[0][0].lower() + parts[0][1:] + ''.join(p[0].upper() + p[1:] for p in parts[1:])


def view_class(el):
    return el.tag if '.' in el.tag else 'android.widget.' + el.tag


def layout_info(name, path):
    """Root class and the other id'd views [(R ref, field, class)] in document order."""
    root = ET.parse(path).getroot()
    if root.get(A + 'tag') != 'layout/%s_0' % name:
        warn('%s: root lacks android:tag="layout/%s_0" that the mapper checks' % (path, name))
    views = {}
    for el in list(root.iter())[1:]:
        m = re.fullmatch(r'@\+?id/(\w+)', el.get(A + 'id') or '')
        if m:
            views.setdefault('R.id.' + m.group(1), (camel(m.group(1)), view_class(el)))
    return view_class(root), [(ref, f, c) for ref, (f, c) in views.items()]


def binding_java(cls, name, root_cls, fields):
    all_f = sorted((f, c) for _, f, c in fields)
    decl = ''.join('  @NonNull\n  public final %s %s;\n\n' % (c, f) for f, c in all_f)
    params = ''.join(',\n      %s %s' % (c, f) for f, c in all_f)
    assign = ''.join('    this.%s = %s;\n' % (f, f) for f, _ in all_f)
    return f'''// Generated at build time by stubs/databinding/gen_bindings.py from layout {name}; do not edit.
package {PKG}.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import {PKG}.R;

public abstract class {cls} extends ViewDataBinding {{
{decl}  protected {cls}(Object _bindingComponent, View _root, int _localFieldCount{params}) {{
    super(_bindingComponent, _root, _localFieldCount);
{assign}  }}

  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {{
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }}

  @Deprecated
  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{name}, root, attachToRoot, component);
  }}

  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater) {{
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }}

  @Deprecated
  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{name}, null, false, component);
  }}

  public static {cls} bind(@NonNull View view) {{
    return bind(view, DataBindingUtil.getDefaultComponent());
  }}

  @Deprecated
  public static {cls} bind(@NonNull View view, @Nullable Object component) {{
    return ({cls})bind(component, view, R.layout.{name});
  }}
}}
'''


def impl_java(cls, name, root_cls, fields):
    slot = {f: i + 1 for i, (_, f, _) in enumerate(fields)}
    puts = ''.join('        sViewsWithIds.put(%s, %d);\n' % (ref, slot[f]) for ref, f, _ in fields)
    ids = ('sViewsWithIds = new android.util.SparseIntArray();\n' + puts) if fields else 'sViewsWithIds = null;\n'
    args = ''.join('            , (%s) bindings[%d]\n' % (c, slot[f]) for f, c in sorted((f, c) for _, f, c in fields))
    root_decl = '    // views\n    @NonNull\n    private final %s rootLayout;\n' % root_cls
    root_set = '        this.rootLayout = (%s) bindings[0];\n        this.rootLayout.setTag(null);\n' % root_cls
    return f'''// Generated at build time by stubs/databinding/gen_bindings.py from layout {name}; do not edit.
package {PKG}.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import {PKG}.R;

public class {cls}Impl extends {cls} {{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {{
        {ids}    }}
{root_decl}
    public {cls}Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {{
        this(bindingComponent, root, mapBindings(bindingComponent, root, {len(fields) + 1}, sIncludes, sViewsWithIds));
    }}
    private {cls}Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {{
        super(bindingComponent, root, 0
{args}            );
{root_set}        setRootTag(root);
        invalidateAll();
    }}

    @Override
    public void invalidateAll() {{
        synchronized(this) {{
                mDirtyFlags = 0x1L;
        }}
        requestRebind();
    }}

    @Override
    public boolean hasPendingBindings() {{
        synchronized(this) {{
            if (mDirtyFlags != 0) {{
                return true;
            }}
        }}
        return false;
    }}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {{
        boolean variableSet = true;
        return variableSet;
    }}

    @Override
    protected void executeBindings() {{
        synchronized(this) {{
            mDirtyFlags = 0;
        }}
    }}
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {{
        return false;
    }}

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}}
'''


def main(res, src, out):
    pkg_dir = os.path.join(src, *PKG.split('.'))
    mapper = open(os.path.join(pkg_dir, 'DataBinderMapperImpl.java'), encoding='utf-8').read()
    named = dict(re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)Impl\(', mapper))
    dest = os.path.join(out, *PKG.split('.'), 'databinding')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(dest)
    count = 0
    for name, cls in sorted(named.items()):
        if os.path.exists(os.path.join(pkg_dir, 'databinding', cls + '.java')):
            continue
        path = os.path.join(res, 'layout', name + '.xml')
        if not os.path.exists(path):
            warn('the mapper names layout %s, which does not exist' % name)
            continue
        info = layout_info(name, path)
        for suffix, make in (('', binding_java), ('Impl', impl_java)):
            with open(os.path.join(dest, cls + suffix + '.java'), 'w', encoding='utf-8') as f:
                f.write(make(cls, name, *info))
        count += 1
    print('gen_bindings: %d bindings written to %s' % (count, dest))


if __name__ == '__main__':
    if len(sys.argv) != 4:
        sys.exit('usage: gen_bindings.py <res dir> <src/main/java dir> <out dir>')
    main(*sys.argv[1:])
