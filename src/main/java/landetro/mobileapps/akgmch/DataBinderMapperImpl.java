/*
 * Turns an Android layout resource id and an inflated root view into the matching typed
 * ViewDataBinding for the data binding library. getDataBinder first maps the resource id to a
 * small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view carries a
 * tag and picks one of two switch methods by that number. In that method the view's tag must equal
 * the layout's tag string before a binding class is built. getLayoutId works in the reverse
 * direction, from a tag string back to a resource id, and convertBrIdToString names bindable
 * property ids; the internal numbers, both lookup tables and the switch cases must all agree for
 * any layout to bind.
 */
package landetro.mobileapps.akgmch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landetro.mobileapps.akgmch.databinding.ActivityAboutUsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityAdminHomeBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityBaseBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityBillsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityBookingHistoryBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityCallBookingBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityContactBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityDepartmentsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityEmractivityBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityEnquiryBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityFacilitiesBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityFeedbackBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityHealthPlansBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityHomeBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityInsuranceBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityLabReportsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityLoginBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityMainBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityNewsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityPayToRegisterBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityProfileBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityRegisterBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityRegisterHealthPlanBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityServiceRequestBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityShowBillPdfBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityShowDoctorsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityShowEmrpdfBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityShowLabReportPdfBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityUpdateProfilePicBindingImpl;
import landetro.mobileapps.akgmch.databinding.ActivityUserProfileBindingImpl;
import landetro.mobileapps.akgmch.databinding.DummyHomeBindingImpl;
import landetro.mobileapps.akgmch.databinding.FragmentBookingDoneBindingImpl;
import landetro.mobileapps.akgmch.databinding.FragmentConfirmPaymentBindingImpl;
import landetro.mobileapps.akgmch.databinding.FragmentPatientDetailsBindingImpl;
import landetro.mobileapps.akgmch.databinding.FragmentProgressBindingImpl;
import landetro.mobileapps.akgmch.databinding.FragmentSelectDateBindingImpl;
import landetro.mobileapps.akgmch.databinding.FragmentSelectDepartmentBindingImpl;
import landetro.mobileapps.akgmch.databinding.FragmentSelectDoctorBindingImpl;
import landetro.mobileapps.akgmch.databinding.FragmentSelectShiftBindingImpl;
import landetro.mobileapps.akgmch.databinding.FragmentSelectTokenBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemBillDetailsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemBookingsHistoryBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemDepartmentsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemDoctorsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemEmrDetailsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemFacilitiesBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemHealthPlanServiceBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemHealthPlansBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemInsuranceBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemLabreportDetailsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemNewsBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemSelectDepartmentBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemSelectDoctorBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemSelectShiftBindingImpl;
import landetro.mobileapps.akgmch.databinding.ItemTokenDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled during class initialization, so one
 * instance can serve every lookup. It covers the 55 layouts listed here, and through
 * collectDependencies it hands the framework one further mapper besides itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 55 with no gaps. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * class does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADMINHOME = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYBILLS = 4;

  private static final int LAYOUT_ACTIVITYBOOKINGHISTORY = 5;

  private static final int LAYOUT_ACTIVITYCALLBOOKING = 6;

  private static final int LAYOUT_ACTIVITYCONTACT = 7;

  private static final int LAYOUT_ACTIVITYDEPARTMENTS = 8;

  private static final int LAYOUT_ACTIVITYEMRACTIVITY = 9;

  private static final int LAYOUT_ACTIVITYENQUIRY = 10;

  private static final int LAYOUT_ACTIVITYFACILITIES = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYHEALTHPLANS = 13;

  private static final int LAYOUT_ACTIVITYHOME = 14;

  private static final int LAYOUT_ACTIVITYINSURANCE = 15;

  private static final int LAYOUT_ACTIVITYLABREPORTS = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYNEWS = 19;

  private static final int LAYOUT_ACTIVITYPAYTOREGISTER = 20;

  private static final int LAYOUT_ACTIVITYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYREGISTERHEALTHPLAN = 23;

  private static final int LAYOUT_ACTIVITYSERVICEREQUEST = 24;

  private static final int LAYOUT_ACTIVITYSHOWBILLPDF = 25;

  private static final int LAYOUT_ACTIVITYSHOWDOCTORS = 26;

  private static final int LAYOUT_ACTIVITYSHOWEMRPDF = 27;

  private static final int LAYOUT_ACTIVITYSHOWLABREPORTPDF = 28;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILEPIC = 29;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 30;

  private static final int LAYOUT_DUMMYHOME = 31;

  private static final int LAYOUT_FRAGMENTBOOKINGDONE = 32;

  private static final int LAYOUT_FRAGMENTCONFIRMPAYMENT = 33;

  private static final int LAYOUT_FRAGMENTPATIENTDETAILS = 34;

  private static final int LAYOUT_FRAGMENTPROGRESS = 35;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 36;

  private static final int LAYOUT_FRAGMENTSELECTDEPARTMENT = 37;

  private static final int LAYOUT_FRAGMENTSELECTDOCTOR = 38;

  private static final int LAYOUT_FRAGMENTSELECTSHIFT = 39;

  private static final int LAYOUT_FRAGMENTSELECTTOKEN = 40;

  private static final int LAYOUT_ITEMBILLDETAILS = 41;

  private static final int LAYOUT_ITEMBOOKINGSHISTORY = 42;

  private static final int LAYOUT_ITEMDEPARTMENTS = 43;

  private static final int LAYOUT_ITEMDOCTORS = 44;

  private static final int LAYOUT_ITEMEMRDETAILS = 45;

  private static final int LAYOUT_ITEMFACILITIES = 46;

  /**
   * The numbers follow the sort order of the layout names, not the order of these fields.
   * item_health_plan_service sorts before item_health_plans because '_' comes before 's', so this
   * field holds 48 and the next one holds 47.
   */
  private static final int LAYOUT_ITEMHEALTHPLANS = 48;

  private static final int LAYOUT_ITEMHEALTHPLANSERVICE = 47;

  private static final int LAYOUT_ITEMINSURANCE = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since getDataBinder computes (50
   * - 1) / 50 = 0 for it.
   */
  private static final int LAYOUT_ITEMLABREPORTDETAILS = 50;

  /**
   * 51 is the first number handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMNEWS = 51;

  private static final int LAYOUT_ITEMSELECTDEPARTMENT = 52;

  private static final int LAYOUT_ITEMSELECTDOCTOR = 53;

  private static final int LAYOUT_ITEMSELECTSHIFT = 54;

  /**
   * 55 is the highest number, so the largest method index reached is (55 - 1) / 50 = 1. Numbering
   * layouts past 100 would need a further case in getDataBinder's switch, because index 2 falls
   * through to its null result.
   */
  private static final int LAYOUT_ITEMTOKENDETAILS = 55;

  /**
   * Maps an R.layout resource id to the internal number above. The initial capacity of 55 equals
   * the number of entries put in the static block, so the backing arrays start sized for the full
   * table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. Putting the same resource id twice would replace the earlier
    // value rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_home, LAYOUT_ACTIVITYADMINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills, LAYOUT_ACTIVITYBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_history, LAYOUT_ACTIVITYBOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_booking, LAYOUT_ACTIVITYCALLBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_departments, LAYOUT_ACTIVITYDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emractivity, LAYOUT_ACTIVITYEMRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enquiry, LAYOUT_ACTIVITYENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facilities, LAYOUT_ACTIVITYFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_plans, LAYOUT_ACTIVITYHEALTHPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_reports, LAYOUT_ACTIVITYLABREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_to_register, LAYOUT_ACTIVITYPAYTOREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_health_plan, LAYOUT_ACTIVITYREGISTERHEALTHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_request, LAYOUT_ACTIVITYSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_bill_pdf, LAYOUT_ACTIVITYSHOWBILLPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_doctors, LAYOUT_ACTIVITYSHOWDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_emrpdf, LAYOUT_ACTIVITYSHOWEMRPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_lab_report_pdf, LAYOUT_ACTIVITYSHOWLABREPORTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile_pic, LAYOUT_ACTIVITYUPDATEPROFILEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_home, LAYOUT_DUMMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_done, LAYOUT_FRAGMENTBOOKINGDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_payment, LAYOUT_FRAGMENTCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_details, LAYOUT_FRAGMENTPATIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_department, LAYOUT_FRAGMENTSELECTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_doctor, LAYOUT_FRAGMENTSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_shift, LAYOUT_FRAGMENTSELECTSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_token, LAYOUT_FRAGMENTSELECTTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_details, LAYOUT_ITEMBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookings_history, LAYOUT_ITEMBOOKINGSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_departments, LAYOUT_ITEMDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctors, LAYOUT_ITEMDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emr_details, LAYOUT_ITEMEMRDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facilities, LAYOUT_ITEMFACILITIES);
    // Pairs item_health_plan_service with 47, even though its constant is declared after the one
    // holding 48; these puts are ordered by layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_plan_service, LAYOUT_ITEMHEALTHPLANSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_plans, LAYOUT_ITEMHEALTHPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance, LAYOUT_ITEMINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_labreport_details, LAYOUT_ITEMLABREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_department, LAYOUT_ITEMSELECTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_doctor, LAYOUT_ITEMSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_shift, LAYOUT_ITEMSELECTSHIFT);
    // The final put brings the table to 55 entries. A layout given a switch case but left out of
    // this table would be reported as unknown, and getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_token_details, LAYOUT_ITEMTOKENDETAILS);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Every case either returns a new binding for
   * its layout or throws when the tag does not match, so only a number outside 1 to 50 reaches the
   * null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not a raw R.layout id;
    // passing a resource id here would match the wrong case or none.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal sits on the left of equals, so a tag of another type or with different text
        // fails the test instead of throwing; getDataBinder has already rejected a null tag. For
        // example, a view tagged "layout/activity_about_us_0" yields an
        // ActivityAboutUsBindingImpl, while a view tagged "layout/activity_home_0" reaching this
        // case falls to the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message embeds the received tag through string concatenation, which uses the tag's
        // toString, so a non-String tag still shows its own text form.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINHOME: {
        if ("layout/activity_admin_home_0".equals(tag)) {
          return new ActivityAdminHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLS: {
        if ("layout/activity_bills_0".equals(tag)) {
          return new ActivityBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGHISTORY: {
        if ("layout/activity_booking_history_0".equals(tag)) {
          return new ActivityBookingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLBOOKING: {
        if ("layout/activity_call_booking_0".equals(tag)) {
          return new ActivityCallBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENTS: {
        if ("layout/activity_departments_0".equals(tag)) {
          return new ActivityDepartmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_departments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMRACTIVITY: {
        if ("layout/activity_emractivity_0".equals(tag)) {
          return new ActivityEmractivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emractivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENQUIRY: {
        if ("layout/activity_enquiry_0".equals(tag)) {
          return new ActivityEnquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACILITIES: {
        if ("layout/activity_facilities_0".equals(tag)) {
          return new ActivityFacilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facilities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHPLANS: {
        if ("layout/activity_health_plans_0".equals(tag)) {
          return new ActivityHealthPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ActivityInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABREPORTS: {
        if ("layout/activity_lab_reports_0".equals(tag)) {
          return new ActivityLabReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYTOREGISTER: {
        if ("layout/activity_pay_to_register_0".equals(tag)) {
          return new ActivityPayToRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_to_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERHEALTHPLAN: {
        if ("layout/activity_register_health_plan_0".equals(tag)) {
          return new ActivityRegisterHealthPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_health_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEREQUEST: {
        if ("layout/activity_service_request_0".equals(tag)) {
          return new ActivityServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWBILLPDF: {
        if ("layout/activity_show_bill_pdf_0".equals(tag)) {
          return new ActivityShowBillPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_bill_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWDOCTORS: {
        if ("layout/activity_show_doctors_0".equals(tag)) {
          return new ActivityShowDoctorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_doctors is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWEMRPDF: {
        if ("layout/activity_show_emrpdf_0".equals(tag)) {
          return new ActivityShowEmrpdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_emrpdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWLABREPORTPDF: {
        if ("layout/activity_show_lab_report_pdf_0".equals(tag)) {
          return new ActivityShowLabReportPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_lab_report_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPROFILEPIC: {
        if ("layout/activity_update_profile_pic_0".equals(tag)) {
          return new ActivityUpdateProfilePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMYHOME: {
        if ("layout/dummy_home_0".equals(tag)) {
          return new DummyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGDONE: {
        if ("layout/fragment_booking_done_0".equals(tag)) {
          return new FragmentBookingDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMPAYMENT: {
        if ("layout/fragment_confirm_payment_0".equals(tag)) {
          return new FragmentConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTDETAILS: {
        if ("layout/fragment_patient_details_0".equals(tag)) {
          return new FragmentPatientDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESS: {
        if ("layout/fragment_progress_0".equals(tag)) {
          return new FragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDATE: {
        if ("layout/fragment_select_date_0".equals(tag)) {
          return new FragmentSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDEPARTMENT: {
        if ("layout/fragment_select_department_0".equals(tag)) {
          return new FragmentSelectDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_department is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDOCTOR: {
        if ("layout/fragment_select_doctor_0".equals(tag)) {
          return new FragmentSelectDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSHIFT: {
        if ("layout/fragment_select_shift_0".equals(tag)) {
          return new FragmentSelectShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTOKEN: {
        if ("layout/fragment_select_token_0".equals(tag)) {
          return new FragmentSelectTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_token is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLDETAILS: {
        if ("layout/item_bill_details_0".equals(tag)) {
          return new ItemBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGSHISTORY: {
        if ("layout/item_bookings_history_0".equals(tag)) {
          return new ItemBookingsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookings_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPARTMENTS: {
        if ("layout/item_departments_0".equals(tag)) {
          return new ItemDepartmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_departments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCTORS: {
        if ("layout/item_doctors_0".equals(tag)) {
          return new ItemDoctorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMRDETAILS: {
        if ("layout/item_emr_details_0".equals(tag)) {
          return new ItemEmrDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emr_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACILITIES: {
        if ("layout/item_facilities_0".equals(tag)) {
          return new ItemFacilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_facilities is invalid. Received: " + tag);
      }
      // Case order inside a switch has no effect on dispatch, so 47 appearing here before 48 needs
      // no change; only the constant's value decides which branch runs.
      case  LAYOUT_ITEMHEALTHPLANSERVICE: {
        if ("layout/item_health_plan_service_0".equals(tag)) {
          return new ItemHealthPlanServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_plan_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHPLANS: {
        if ("layout/item_health_plans_0".equals(tag)) {
          return new ItemHealthPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCE: {
        if ("layout/item_insurance_0".equals(tag)) {
          return new ItemInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance is invalid. Received: " + tag);
      }
      // Last branch of this method, for number 50. Numbers 51 and above are routed to
      // internalGetViewDataBinding1 and never arrive here.
      case  LAYOUT_ITEMLABREPORTDETAILS: {
        if ("layout/item_labreport_details_0".equals(tag)) {
          return new ItemLabreportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_labreport_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, which getDataBinder's index
    // arithmetic rules out for numbers 1 to 50.
    return null;
  }

  /**
   * Covers internal numbers 51 to 55 under the same tag rule as internalGetViewDataBinding0: a
   * matching tag yields a new binding and any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the first case here and requires the tag "layout/item_news_0"; any other tag
      // throws.
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTDEPARTMENT: {
        if ("layout/item_select_department_0".equals(tag)) {
          return new ItemSelectDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTDOCTOR: {
        if ("layout/item_select_doctor_0".equals(tag)) {
          return new ItemSelectDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSHIFT: {
        if ("layout/item_select_shift_0".equals(tag)) {
          return new ItemSelectShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_shift is invalid. Received: " + tag);
      }
      // Number 55, the highest internal number. A new layout numbered 56 to 100 would get its case
      // in this method, since (n - 1) / 50 is still 1 for those.
      case  LAYOUT_ITEMTOKENDETAILS: {
        if ("layout/item_token_details_0".equals(tag)) {
          return new ItemTokenDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_token_details is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 51 to 55 reach this null, and getDataBinder's routing does not send
    // such numbers here.
    return null;
  }

  /**
   * Entry point for a single root view. A resource id absent from INTERNAL_LAYOUT_ID_LOOKUP yields
   * null rather than an exception. A known id whose view has no tag throws RuntimeException, and a
   * known id with a non-matching tag throws IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id missing from the table, which the test below treats as a
    // layout this class does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of other
      // layouts may carry no tag without triggering the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal number 14 gives (14 - 1) / 50 = 0 and goes to the first method,
      // while 53 gives (53 - 1) / 50 = 1 and goes to the second. Both methods receive the internal
      // number, not layoutId.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from the lookup table, and for any method index without a
    // case above.
    return null;
  }

  /**
   * Variant for several root views. It returns null on every path that does not throw: a null or
   * empty array, an unknown layout and a known layout alike. For a known layout it still requires
   * the first view to carry a tag and throws RuntimeException when that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw for an empty array or a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, with both null and unrecognised tags
   * giving 0. For example, "layout/item_news_0" returns R.layout.item_news, which
   * INTERNAL_LAYOUT_ID_LOOKUP would then map to 51.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call triggers InnerLayoutIdLookup's static initializer, which fills its map, and
    // later calls reuse that map. The Integer is unboxed only after the null check below, so a
    // missing key gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name using InnerBrLookup: 0 gives "_all", 1 gives
   * "enteredText", and any other id gives null because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding a single mapper from the androidx base adapters
   * library. The list's initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call, so two callers of this method never receive the
    // same dependency object from it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it and runs its static block only when sKeys is first
   * accessed. convertBrIdToString therefore pays the setup cost on its first call rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These two entries are the only ids convertBrIdToString can name; an id added elsewhere
      // without an entry here comes back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "enteredText");
    }
  }

  /**
   * Filled on first access, like InnerBrLookup, so the map is built the first time getLayoutId
   * reads sKeys. Each key is the exact tag string that the switch methods compare against, so
   * renaming a tag means editing both places together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each entry pairs a tag with a resource id that also appears in INTERNAL_LAYOUT_ID_LOOKUP.
      // A tag added only here would resolve to an id that getDataBinder then treats as unknown.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_admin_home_0", R.layout.activity_admin_home);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_bills_0", R.layout.activity_bills);
      sKeys.put("layout/activity_booking_history_0", R.layout.activity_booking_history);
      sKeys.put("layout/activity_call_booking_0", R.layout.activity_call_booking);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_departments_0", R.layout.activity_departments);
      sKeys.put("layout/activity_emractivity_0", R.layout.activity_emractivity);
      sKeys.put("layout/activity_enquiry_0", R.layout.activity_enquiry);
      sKeys.put("layout/activity_facilities_0", R.layout.activity_facilities);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_health_plans_0", R.layout.activity_health_plans);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_insurance_0", R.layout.activity_insurance);
      sKeys.put("layout/activity_lab_reports_0", R.layout.activity_lab_reports);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_pay_to_register_0", R.layout.activity_pay_to_register);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_health_plan_0", R.layout.activity_register_health_plan);
      sKeys.put("layout/activity_service_request_0", R.layout.activity_service_request);
      sKeys.put("layout/activity_show_bill_pdf_0", R.layout.activity_show_bill_pdf);
      sKeys.put("layout/activity_show_doctors_0", R.layout.activity_show_doctors);
      sKeys.put("layout/activity_show_emrpdf_0", R.layout.activity_show_emrpdf);
      sKeys.put("layout/activity_show_lab_report_pdf_0", R.layout.activity_show_lab_report_pdf);
      sKeys.put("layout/activity_update_profile_pic_0", R.layout.activity_update_profile_pic);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/dummy_home_0", R.layout.dummy_home);
      sKeys.put("layout/fragment_booking_done_0", R.layout.fragment_booking_done);
      sKeys.put("layout/fragment_confirm_payment_0", R.layout.fragment_confirm_payment);
      sKeys.put("layout/fragment_patient_details_0", R.layout.fragment_patient_details);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_select_date_0", R.layout.fragment_select_date);
      sKeys.put("layout/fragment_select_department_0", R.layout.fragment_select_department);
      sKeys.put("layout/fragment_select_doctor_0", R.layout.fragment_select_doctor);
      sKeys.put("layout/fragment_select_shift_0", R.layout.fragment_select_shift);
      sKeys.put("layout/fragment_select_token_0", R.layout.fragment_select_token);
      sKeys.put("layout/item_bill_details_0", R.layout.item_bill_details);
      sKeys.put("layout/item_bookings_history_0", R.layout.item_bookings_history);
      sKeys.put("layout/item_departments_0", R.layout.item_departments);
      sKeys.put("layout/item_doctors_0", R.layout.item_doctors);
      sKeys.put("layout/item_emr_details_0", R.layout.item_emr_details);
      sKeys.put("layout/item_facilities_0", R.layout.item_facilities);
      sKeys.put("layout/item_health_plan_service_0", R.layout.item_health_plan_service);
      sKeys.put("layout/item_health_plans_0", R.layout.item_health_plans);
      sKeys.put("layout/item_insurance_0", R.layout.item_insurance);
      sKeys.put("layout/item_labreport_details_0", R.layout.item_labreport_details);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_select_department_0", R.layout.item_select_department);
      sKeys.put("layout/item_select_doctor_0", R.layout.item_select_doctor);
      sKeys.put("layout/item_select_shift_0", R.layout.item_select_shift);
      // Last of 55 entries, matching the size of INTERNAL_LAYOUT_ID_LOOKUP and the 50 plus 5
      // switch cases across the two binding methods.
      sKeys.put("layout/item_token_details_0", R.layout.item_token_details);
    }
  }
}
