#!/usr/bin/env python3
"""Resource pipeline of the Maven build, standing in for the Android Gradle plugin's resource steps.
Run from the project root by Maven (generate-sources): python3 stubs/build/res.py <local maven repository>
Unpacks the AARs copied to target/aars (classes into target/classes, test-only ones into target/test-classes), rewrites
their res for aapt v1, pins the app's resources to the ids of the committed R.java, runs aapt into target/resources.ap_,
moves anim to type 0x01 in the binary table, writes the libraries' R classes and runs the data binding generator."""
import glob, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

T, W, RES = 'target', 'target/res', 'src/main/res'
RJAVA = 'src/main/java/landetro/mobileapps/akgmch/R.java'
FW = '/usr/share/android-framework-res/framework-res.apk'
ALL = 'org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar'
GEN, DB, BIND = T + '/generated-sources/r', T + '/generated-sources/databinding', 'stubs/databinding/gen_bindings.py'


def sh(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('%s failed:\n%s%s' % (cmd[:2], r.stdout[-3000:], r.stderr[-6000:]))
    return r.stdout


def files(d):
    return [os.path.join(r, f) for r, _, fs in os.walk(d) for f in fs]


def unpack(aar, dest, resdir):
    """classes.jar and libs/*.jar into dest; res/, R.txt and the manifest into resdir; returns the AAR's package."""
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                z.extract(n, W + '/jar')
                with zipfile.ZipFile(W + '/jar/' + n) as j:
                    j.extractall(dest, [m for m in j.namelist() if not m.endswith('module-info.class')])
            elif resdir and (n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')) and not n.endswith('/'):
                z.extract(n, resdir)
    m = resdir and os.path.exists(resdir + '/AndroidManifest.xml') and open(resdir + '/AndroidManifest.xml').read()
    return m and re.search(r'package="([^"]+)"', m).group(1)


def rewrite_for_aapt1(resdirs):
    """The rewrites aapt v1 needs to take the AARs' resources."""
    texts = {f: open(f, encoding='utf-8').read() for d in resdirs for f in files(d) if f.endswith('.xml')}
    macros = {}
    for f, s in texts.items():
        for n, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
            macros[n] = v.strip()
    for f, s in texts.items():
        o = s
        s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
        for _ in range(5):
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
        if '/values' in f:
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
            s = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', '', m.group()), s)
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)
    return texts


def app_resources():
    """(type, R field name) -> resource name, for everything src/main/res defines."""
    arrays = {'string-array': 'array', 'integer-array': 'array'}
    found = {}
    for f in files(RES):
        t = os.path.basename(os.path.dirname(f)).split('-')[0]
        if t != 'values':
            n = os.path.basename(f).split('.')[0]
            found[t, n] = n
        elif f.endswith('.xml'):
            for e in ET.parse(f).getroot():
                n = e.get('name')
                t = e.get('type') if e.tag == 'item' else arrays.get(e.tag, e.tag)
                if n and t not in ('declare-styleable', 'public', 'eat-comment'):
                    found[t, n.replace('.', '_')] = n
    return found


def extra_android_package(texts, repo):
    """Framework names newer than framework-res.apk (API 29) that the resources use, in a tiny `android` package
    carrying the ids android-all's android.R gives them; returns aapt's -I arguments for it (none if nothing is missing)."""
    have = set(re.findall(r'resource 0x01\w+ android:(\w+/[\w.]+):', sh('aapt', 'dump', 'resources', FW)))
    used = set()
    for s in texts.values():
        used |= {t + '/' + n for t, n in re.findall(r'@android:(\w+)/([\w.]+)', s)}
        used |= {'attr/' + n for g in re.findall(r'\?android:(?:attr/)?([\w.]+)|\bandroid:(\w+)\s*=|name="android:(\w+)"', s) for n in g if n}
    missing = sorted(used - have)
    if not missing:
        return []
    ids = {}
    for t in {m.split('/')[0] for m in missing}:
        out = subprocess.run(['javap', '-constants', '-cp', os.path.join(repo, ALL), 'android.R$' + t], capture_output=True, text=True).stdout
        ids.update({t + '/' + n: int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', out)})
    dummy = {'color': '#0000', 'dimen': '0dp', 'string': 'x', 'integer': '0', 'bool': 'false', 'drawable': '#0000'}
    x = ['<resources>']
    for m in missing:
        t, n = m.split('/')
        if m.replace('.', '_') not in ids:
            print('res.py: warning: android:%s is in neither framework' % m)
            continue
        x.append('<attr name="%s"/>' % n if t == 'attr' else '<style name="%s"/>' % n if t == 'style' else
                 '<item type="%s" name="%s">%s</item>' % (t, n, dummy.get(t, '')))
        x.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, ids[m.replace('.', '_')]))
    os.makedirs(W + '/android/res/values')
    open(W + '/android/res/values/values.xml', 'w').write('\n'.join(x + ['</resources>\n']))
    open(W + '/android/AndroidManifest.xml', 'w').write('<manifest package="android"/>\n')
    sh('aapt', 'package', '-f', '-x', '-M', W + '/android/AndroidManifest.xml', '-S', W + '/android/res', '-F', W + '/android.apk')
    return ['-I', W + '/android.apk']


# ---- moving a resource type id inside the compiled table and XML files
def swapper(a, b):
    def sw(v):
        t = v >> 16 & 0xff
        return v ^ (a ^ b) << 16 if v >> 24 == 0x7f and t in (a, b) else v
    return sw


def fix_value(d, o, sw):  # Res_value at o: size(2) res0(1) dataType(1) data(4); references and attributes point at ids
    if d[o + 3] in (1, 2, 7, 8):
        struct.pack_into('<I', d, o + 4, sw(struct.unpack_from('<I', d, o + 4)[0]))


def fix_arsc(d, a, b, sw):
    pkg = 12 + struct.unpack_from('<I', d, 16)[0]  # after the table header and the global string pool
    ph, psize = struct.unpack_from('<HI', d, pkg + 2)
    ts = pkg + struct.unpack_from('<I', d, pkg + 268)[0]  # type name pool: swap the two names' offsets
    offs = ts + struct.unpack_from('<H', d, ts + 2)[0]
    oa, ob = struct.unpack_from('<II', d, offs + 4 * (a - 1))[0], struct.unpack_from('<I', d, offs + 4 * (b - 1))[0]
    struct.pack_into('<I', d, offs + 4 * (a - 1), ob)
    struct.pack_into('<I', d, offs + 4 * (b - 1), oa)
    chunks, p, end = [], pkg + ph, pkg + psize
    while p < end:
        ctype, chs, csize = struct.unpack_from('<HHI', d, p)
        if ctype in (0x0201, 0x0202):  # type, type spec: id byte
            t = d[p + 8]
            d[p + 8] = b if t == a else a if t == b else t
        if ctype == 0x0201:
            n, start = struct.unpack_from('<II', d, p + 12)
            for i in range(n):
                eo = struct.unpack_from('<I', d, p + chs + 4 * i)[0]
                if eo == 0xffffffff:
                    continue
                e = p + start + eo
                esize, flags = struct.unpack_from('<HH', d, e)
                if flags & 1:  # bag: parent, count, then (key, value) pairs
                    struct.pack_into('<I', d, e + 8, sw(struct.unpack_from('<I', d, e + 8)[0]))
                    m = e + esize
                    for _ in range(struct.unpack_from('<I', d, e + 12)[0]):
                        struct.pack_into('<I', d, m, sw(struct.unpack_from('<I', d, m)[0]))
                        fix_value(d, m + 4, sw)
                        m += 12
                else:
                    fix_value(d, e + esize, sw)
        chunks.append((d[p + 8] if ctype in (0x0201, 0x0202) else 0, bytes(d[p:p + csize])))
        p += csize
    d[pkg + ph:end] = b''.join(c for _, c in sorted(chunks, key=lambda c: c[0]))  # keep types in id order


def fix_xml(d, sw):
    p = struct.unpack_from('<H', d, 2)[0]
    while p < len(d):
        ctype, chs, csize = struct.unpack_from('<HHI', d, p)
        if ctype == 0x0180:  # resource map: attribute ids
            for o in range(p + chs, p + csize, 4):
                struct.pack_into('<I', d, o, sw(struct.unpack_from('<I', d, o)[0]))
        elif ctype == 0x0102:  # start element: attributes' typed values
            start, size, n = struct.unpack_from('<HHH', d, p + chs + 8)
            for i in range(n):
                fix_value(d, p + chs + start + i * size + 12, sw)
        elif ctype == 0x0104:  # CDATA
            fix_value(d, p + chs + 4, sw)
        p += csize


def swap_types(src, dst, a, b):
    sw = swapper(a, b)
    with zipfile.ZipFile(src) as zi, zipfile.ZipFile(dst, 'w') as zo:
        for i in zi.infolist():
            d = bytearray(zi.read(i))
            if i.filename == 'resources.arsc':
                fix_arsc(d, a, b, sw)
            elif i.filename.endswith('.xml') and d[:2] == b'\x03\x00':
                fix_xml(d, sw)
            zo.writestr(i, bytes(d))


def main():
    repo = sys.argv[1] if len(sys.argv) > 1 else os.path.expanduser('~/.m2/repository')
    inputs = files(RES) + [r for r, _, _ in os.walk(RES)] + files('stubs/build') + files(T + '/aars')
    inputs += [RJAVA, 'src/main/AndroidManifest.xml', BIND]
    if os.path.exists(W + '/stamp') and os.path.getmtime(W + '/stamp') > max(map(os.path.getmtime, inputs)):
        return print('res.py: resources up to date')
    shutil.rmtree(W, True)
    for d in (GEN, DB):
        shutil.rmtree(d, True)
    main_aars = sorted(glob.glob(T + '/aars/main/*.aar'))
    names = {os.path.basename(a) for a in main_aars}
    for a in glob.glob(T + '/aars/all/*.aar'):
        if os.path.basename(a) not in names:
            unpack(a, T + '/test-classes', None)
    libs = [(unpack(a, T + '/classes', W + '/aar/' + os.path.basename(a)[:-4]), W + '/aar/' + os.path.basename(a)[:-4])
            for a in main_aars]
    resdirs = [d + '/res' for _, d in libs if os.path.isdir(d + '/res')]
    texts = rewrite_for_aapt1(resdirs)
    texts.update({f: open(f, encoding='utf-8').read() for f in files(RES) if f.endswith('.xml')})

    # pin the app's resources to R.java's ids; anim goes to a free type id first (aapt v1 wants attr at 0x01)
    rj = {}
    for t, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', open(RJAVA).read(), re.S):
        for n, v in re.findall(r'int (\w+) = (0x\w+);', body):
            rj[t, n] = int(v, 16)
    used = {v >> 16 & 0xff for v in rj.values()}
    tmp = min(set(range(2, 256)) - used)
    defined = app_resources()
    pub = ['<resources>'] + ['<item type="id" name="%s"/>' % n for t, n in rj if t == 'id']
    lacking = ['%s/%s' % k for k in sorted(rj) if k not in defined and k[0] != 'id']
    for (t, n), v in sorted(rj.items()):
        if (t, n) in defined or t == 'id':
            v = v & 0xff00ffff | tmp << 16 if v >> 16 & 0xff == 1 else v
            pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, defined.get((t, n), n), v))
    if lacking:
        print('res.py: warning: src/main/res lacks %d resources R.java names: %s' % (len(lacking), ' '.join(lacking[:30])))
    os.makedirs(W + '/pub/values')
    open(W + '/pub/values/public.xml', 'w').write('\n'.join(pub + ['</resources>\n']))

    extra = extra_android_package(texts, repo)
    os.makedirs(W + '/sym')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-S', W + '/pub',
           '-S', RES] + [x for d in resdirs for x in ('-S', d)] + ['-I', FW] + extra
    sh(*cmd + ['-F', W + '/raw.ap_', '-J', W + '/sym', '--output-text-symbols', W + '/sym'])  # -J: else no R.txt
    swap_types(W + '/raw.ap_', T + '/resources.ap_', 1, tmp)

    # check the binary table against R.java
    final = {}
    for v, t, n in re.findall(r'resource 0x(\w+) [\w.]+:(\w+)/([\w.]+):', sh('aapt', 'dump', 'resources', T + '/resources.ap_')):
        final[t, n.replace('.', '_')] = int(v, 16)
    bad = ['%s/%s' % k for k, v in rj.items() if k in final and final[k] != v and (k in defined or k[0] == 'id')]
    if bad:
        sys.exit('res.py: ids differ from R.java: %s' % bad[:20])

    # library R classes, values from the final table
    sw, sym = swapper(1, tmp), {}
    for line in open(W + '/sym/R.txt'):
        k, t, n, v = line.split(' ', 3)
        sym[t, n] = re.sub(r'0x\w+', lambda m: '0x%08x' % sw(int(m.group(), 16)), v.strip())
    for pkg in sorted({p for p, d in libs if p and os.path.exists(d + '/R.txt') and os.path.getsize(d + '/R.txt')}):
        types = {}
        for d in [d for p, d in libs if p == pkg]:
            for line in open(d + '/R.txt'):
                k, t, n, _ = line.split(' ', 3)
                if (t, n) in sym:
                    types.setdefault(t, {})[n] = '%s %s = %s;' % (k, n, sym[t, n])
        out = ['package %s;\npublic final class R {' % pkg]
        for t, fields in sorted(types.items()):
            out.append('  public static final class %s {' % t)
            out += ['    public static final ' + f for _, f in sorted(fields.items())]
            out.append('  }')
        os.makedirs(GEN + '/' + pkg.replace('.', '/'), exist_ok=True)
        open(GEN + '/%s/R.java' % pkg.replace('.', '/'), 'w').write('\n'.join(out + ['}\n']))

    sh(sys.executable, BIND, RES, 'src/main/java', DB)
    open(W + '/stamp', 'w').close()
    print('res.py: %s written, %d library R classes' % (T + '/resources.ap_', len(glob.glob(GEN + '/**/R.java', recursive=True))))


main()
