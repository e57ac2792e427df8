/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for the
 * androidx data binding framework. A static table turns each R.layout id into a small local number
 * from 1 to 46. getDataBinder switches on that number, checks the root view's tag against the
 * expected "layout/<name>_0" string, and constructs the matching binding from the given component
 * and view. getLayoutId runs the other way, from a tag string back to the R.layout id, through a
 * separate map that must hold the same 46 tag strings the switch tests. convertBrIdToString names
 * the two binding variable ids, and collectDependencies hands the framework one more mapper from
 * the base adapters library. Every table is filled in a static initialiser and no method here
 * changes it afterwards, so the methods share only read-only state.
 */
package com.telvadex.wisdompen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.wisdompen.databinding.ActivityAddCurriculumBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityAmendInfoBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityBindingMobileBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityBluetoothDeviceBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityChangeCodeBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityChangeCompleteBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityChangePhoneBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityChangePswBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityCheckHistoryBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityClassroomDetailsBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityCreateCurriculumBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityDistanceCoursewareBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityFullScreenVideoBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityGuidancePenDeatailsBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityImageBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityLaunchBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityLogInBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityMainBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityManageBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityModificationBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityNewAddCurriculumBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityPenDeatailsBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityPhotoBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityPlayCoursewareBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityPlayPenBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityRegisterUserBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityReserveClassroomBindingImpl;
import com.telvadex.wisdompen.databinding.ActivitySelectCoursewareBindingImpl;
import com.telvadex.wisdompen.databinding.ActivitySerachBindingImpl;
import com.telvadex.wisdompen.databinding.ActivitySetUserInfoBindingImpl;
import com.telvadex.wisdompen.databinding.ActivitySettingBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityVideoBindingImpl;
import com.telvadex.wisdompen.databinding.ActivityVideoPlayBindingImpl;
import com.telvadex.wisdompen.databinding.BluetoothItemBindingImpl;
import com.telvadex.wisdompen.databinding.ClassroomDetailsItemBindingImpl;
import com.telvadex.wisdompen.databinding.DistanceCoursewareItemBindingImpl;
import com.telvadex.wisdompen.databinding.GuidancePenDeatailsItemBindingImpl;
import com.telvadex.wisdompen.databinding.ImageItemBindingImpl;
import com.telvadex.wisdompen.databinding.MainItemBindingImpl;
import com.telvadex.wisdompen.databinding.ManageItemBindingImpl;
import com.telvadex.wisdompen.databinding.MemberItemBindingImpl;
import com.telvadex.wisdompen.databinding.NewCurriculumActivityBindingImpl;
import com.telvadex.wisdompen.databinding.PhotoItemBindingImpl;
import com.telvadex.wisdompen.databinding.SelectCoursewareItemBindingImpl;
import com.telvadex.wisdompen.databinding.VideoItemBindingImpl;
import com.telvadex.wisdompen.databinding.VideoPlayItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with the data binding framework as this module's mapper; it keeps no instance state,
 * so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 46, one per layout, and none is 0. This matters
   * because SparseIntArray.get returns 0 for a missing key, so 0 is the "layout not handled here"
   * signal that getDataBinder tests for. A new layout needs the next free number, a put in the
   * static block below, a case in the switch, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDCURRICULUM = 1;

  private static final int LAYOUT_ACTIVITYAMENDINFO = 2;

  private static final int LAYOUT_ACTIVITYBINDINGMOBILE = 3;

  private static final int LAYOUT_ACTIVITYBLUETOOTHDEVICE = 4;

  private static final int LAYOUT_ACTIVITYCHANGECODE = 5;

  private static final int LAYOUT_ACTIVITYCHANGECOMPLETE = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPSW = 8;

  private static final int LAYOUT_ACTIVITYCHECKHISTORY = 9;

  private static final int LAYOUT_ACTIVITYCLASSROOMDETAILS = 10;

  private static final int LAYOUT_ACTIVITYCREATECURRICULUM = 11;

  private static final int LAYOUT_ACTIVITYDISTANCECOURSEWARE = 12;

  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 13;

  private static final int LAYOUT_ACTIVITYGUIDANCEPENDEATAILS = 14;

  private static final int LAYOUT_ACTIVITYIMAGE = 15;

  private static final int LAYOUT_ACTIVITYLAUNCH = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  /**
   * activity_main gets local number 18. It is used in the worked lookup traced in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMANAGE = 19;

  private static final int LAYOUT_ACTIVITYMODIFICATION = 20;

  private static final int LAYOUT_ACTIVITYNEWADDCURRICULUM = 21;

  private static final int LAYOUT_ACTIVITYPENDEATAILS = 22;

  private static final int LAYOUT_ACTIVITYPHOTO = 23;

  private static final int LAYOUT_ACTIVITYPLAYCOURSEWARE = 24;

  private static final int LAYOUT_ACTIVITYPLAYPEN = 25;

  private static final int LAYOUT_ACTIVITYREGISTERUSER = 26;

  private static final int LAYOUT_ACTIVITYRESERVECLASSROOM = 27;

  private static final int LAYOUT_ACTIVITYSELECTCOURSEWARE = 28;

  private static final int LAYOUT_ACTIVITYSERACH = 29;

  private static final int LAYOUT_ACTIVITYSETUSERINFO = 30;

  private static final int LAYOUT_ACTIVITYSETTING = 31;

  private static final int LAYOUT_ACTIVITYVIDEO = 32;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 33;

  /**
   * From here on the numbers belong to the row and item layouts rather than to activity layouts.
   * They are still looked up and matched exactly like the ones above.
   */
  private static final int LAYOUT_BLUETOOTHITEM = 34;

  private static final int LAYOUT_CLASSROOMDETAILSITEM = 35;

  private static final int LAYOUT_DISTANCECOURSEWAREITEM = 36;

  private static final int LAYOUT_GUIDANCEPENDEATAILSITEM = 37;

  private static final int LAYOUT_IMAGEITEM = 38;

  private static final int LAYOUT_MAINITEM = 39;

  private static final int LAYOUT_MANAGEITEM = 40;

  private static final int LAYOUT_MEMBERITEM = 41;

  /**
   * new_curriculum_activity sorts among the item layouts by its resource name, which is why its
   * number follows member_item rather than the other activity layouts.
   */
  private static final int LAYOUT_NEWCURRICULUMACTIVITY = 42;

  private static final int LAYOUT_PHOTOITEM = 43;

  private static final int LAYOUT_SELECTCOURSEWAREITEM = 44;

  private static final int LAYOUT_VIDEOITEM = 45;

  /**
   * 46 is the highest local number and also the count of layouts in the table; the capacity passed
   * to the lookup arrays below matches it.
   */
  private static final int LAYOUT_VIDEOPLAYITEM = 46;

  /**
   * Keyed by the generated R.layout resource id; each value is one of the local numbers above. An
   * id absent from this array reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once when the class is first initialised. Each of the 46 puts pairs one resource id
    // with its local number, and each number appears in exactly one put. Adding a layout to the
    // switch without adding it here leaves its case unreachable, because the lookup would return
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_curriculum, LAYOUT_ACTIVITYADDCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amend_info, LAYOUT_ACTIVITYAMENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_mobile, LAYOUT_ACTIVITYBINDINGMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_device, LAYOUT_ACTIVITYBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_code, LAYOUT_ACTIVITYCHANGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_complete, LAYOUT_ACTIVITYCHANGECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_psw, LAYOUT_ACTIVITYCHANGEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_history, LAYOUT_ACTIVITYCHECKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom_details, LAYOUT_ACTIVITYCLASSROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_curriculum, LAYOUT_ACTIVITYCREATECURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distance_courseware, LAYOUT_ACTIVITYDISTANCECOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidance_pen_deatails, LAYOUT_ACTIVITYGUIDANCEPENDEATAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage, LAYOUT_ACTIVITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modification, LAYOUT_ACTIVITYMODIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_add_curriculum, LAYOUT_ACTIVITYNEWADDCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pen_deatails, LAYOUT_ACTIVITYPENDEATAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_courseware, LAYOUT_ACTIVITYPLAYCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_pen, LAYOUT_ACTIVITYPLAYPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_user, LAYOUT_ACTIVITYREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_classroom, LAYOUT_ACTIVITYRESERVECLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_courseware, LAYOUT_ACTIVITYSELECTCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serach, LAYOUT_ACTIVITYSERACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_user_info, LAYOUT_ACTIVITYSETUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    // Item layouts are registered the same way as activity layouts. Nothing here distinguishes a
    // list row from a full screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_item, LAYOUT_BLUETOOTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classroom_details_item, LAYOUT_CLASSROOMDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distance_courseware_item, LAYOUT_DISTANCECOURSEWAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_pen_deatails_item, LAYOUT_GUIDANCEPENDEATAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item, LAYOUT_MAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_item, LAYOUT_MANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item, LAYOUT_MEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_curriculum_activity, LAYOUT_NEWCURRICULUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item, LAYOUT_PHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_courseware_item, LAYOUT_SELECTCOURSEWAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item, LAYOUT_VIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_play_item, LAYOUT_VIDEOPLAYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids yield 0 here instead of throwing, so layouts from other modules pass
    // quietly through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only strictly positive values are local numbers. 0, the missing-key default, skips the tag
    // check entirely.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. An unknown layout with an untagged view
      // therefore returns null instead of failing.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as a hard error, since there is no way to confirm
      // which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by String.equals against one literal. A tag of another type, or
      // a string with a different name or suffix, falls to that case's IllegalArgumentException,
      // whose message includes the received tag.
      switch(localizedLayoutId) {
        // Case bodies are braced blocks that either return or throw, so control never falls into
        // the next case.
        case  LAYOUT_ACTIVITYADDCURRICULUM: {
          // The literal is called on equals, not the tag, so the comparison works for a tag of any
          // type. The "_0" suffix is part of the expected string and must match exactly.
          if ("layout/activity_add_curriculum_0".equals(tag)) {
            return new ActivityAddCurriculumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMENDINFO: {
          if ("layout/activity_amend_info_0".equals(tag)) {
            return new ActivityAmendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGMOBILE: {
          if ("layout/activity_binding_mobile_0".equals(tag)) {
            return new ActivityBindingMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUETOOTHDEVICE: {
          if ("layout/activity_bluetooth_device_0".equals(tag)) {
            return new ActivityBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECODE: {
          if ("layout/activity_change_code_0".equals(tag)) {
            return new ActivityChangeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECOMPLETE: {
          if ("layout/activity_change_complete_0".equals(tag)) {
            return new ActivityChangeCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPSW: {
          if ("layout/activity_change_psw_0".equals(tag)) {
            return new ActivityChangePswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKHISTORY: {
          if ("layout/activity_check_history_0".equals(tag)) {
            return new ActivityCheckHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOMDETAILS: {
          if ("layout/activity_classroom_details_0".equals(tag)) {
            return new ActivityClassroomDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECURRICULUM: {
          if ("layout/activity_create_curriculum_0".equals(tag)) {
            return new ActivityCreateCurriculumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTANCECOURSEWARE: {
          if ("layout/activity_distance_courseware_0".equals(tag)) {
            return new ActivityDistanceCoursewareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distance_courseware is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
          if ("layout/activity_full_screen_video_0".equals(tag)) {
            return new ActivityFullScreenVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDANCEPENDEATAILS: {
          if ("layout/activity_guidance_pen_deatails_0".equals(tag)) {
            return new ActivityGuidancePenDeatailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guidance_pen_deatails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_log_in_0".equals(tag)) {
            return new ActivityLogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
        }
        // Worked trace: a view inflated from R.layout.activity_main maps to 18 in the lookup,
        // lands in this case, and with tag "layout/activity_main_0" yields a new
        // ActivityMainBindingImpl. With tag "layout/activity_main_1" it throws instead.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGE: {
          if ("layout/activity_manage_0".equals(tag)) {
            return new ActivityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFICATION: {
          if ("layout/activity_modification_0".equals(tag)) {
            return new ActivityModificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDCURRICULUM: {
          if ("layout/activity_new_add_curriculum_0".equals(tag)) {
            return new ActivityNewAddCurriculumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_add_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDEATAILS: {
          if ("layout/activity_pen_deatails_0".equals(tag)) {
            return new ActivityPenDeatailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pen_deatails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYCOURSEWARE: {
          if ("layout/activity_play_courseware_0".equals(tag)) {
            return new ActivityPlayCoursewareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_courseware is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYPEN: {
          if ("layout/activity_play_pen_0".equals(tag)) {
            return new ActivityPlayPenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_pen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERUSER: {
          if ("layout/activity_register_user_0".equals(tag)) {
            return new ActivityRegisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVECLASSROOM: {
          if ("layout/activity_reserve_classroom_0".equals(tag)) {
            return new ActivityReserveClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reserve_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOURSEWARE: {
          if ("layout/activity_select_courseware_0".equals(tag)) {
            return new ActivitySelectCoursewareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_courseware is invalid. Received: " + tag);
        }
        // The tag literal, the layout name in the message and the resource name all use the same
        // spelling, and all three must stay identical for the match to succeed.
        case  LAYOUT_ACTIVITYSERACH: {
          if ("layout/activity_serach_0".equals(tag)) {
            return new ActivitySerachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_serach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUSERINFO: {
          if ("layout/activity_set_user_info_0".equals(tag)) {
            return new ActivitySetUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // From here down the cases cover item layouts. They follow the identical
        // tag-then-construct pattern, with no extra handling for rows.
        case  LAYOUT_BLUETOOTHITEM: {
          if ("layout/bluetooth_item_0".equals(tag)) {
            return new BluetoothItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMDETAILSITEM: {
          if ("layout/classroom_details_item_0".equals(tag)) {
            return new ClassroomDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classroom_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCECOURSEWAREITEM: {
          if ("layout/distance_courseware_item_0".equals(tag)) {
            return new DistanceCoursewareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_courseware_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEPENDEATAILSITEM: {
          if ("layout/guidance_pen_deatails_item_0".equals(tag)) {
            return new GuidancePenDeatailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_pen_deatails_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEM: {
          if ("layout/main_item_0".equals(tag)) {
            return new MainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEITEM: {
          if ("layout/manage_item_0".equals(tag)) {
            return new ManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEM: {
          if ("layout/member_item_0".equals(tag)) {
            return new MemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
        }
        // The tag literal follows the resource name new_curriculum_activity, not the name of the
        // binding class. A renamed layout needs its literal, its lookup entry and its tag map
        // entry changed together.
        case  LAYOUT_NEWCURRICULUMACTIVITY: {
          if ("layout/new_curriculum_activity_0".equals(tag)) {
            return new NewCurriculumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_curriculum_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOITEM: {
          if ("layout/photo_item_0".equals(tag)) {
            return new PhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCOURSEWAREITEM: {
          if ("layout/select_courseware_item_0".equals(tag)) {
            return new SelectCoursewareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_courseware_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEM: {
          if ("layout/video_item_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
        }
        // The last case covers local number 46. Every number from 1 to 46 has exactly one case, so
        // a positive lookup result always reaches a return or a throw above.
        case  LAYOUT_VIDEOPLAYITEM: {
          if ("layout/video_play_item_0".equals(tag)) {
            return new VideoPlayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_play_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, so null here always means "this mapper does not
    // know the layout", never "the tag was wrong".
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-view overload, so the same set of
    // layouts is recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag on a known layout throws, exactly as in
      // the single-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view leaves it and returns
      // null like an unknown one.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initialises that holder class, which fills its map
    // once. The map stays unbuilt until a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer; mapping it to 0 avoids the NullPointerException that
    // unboxing null would raise.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variable ids. It is kept in its own class, so the array is
   * filled only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all"; the only other named id is 1, "viewModel". No other ids are
      // registered.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag literal one case
   * expects, and each value is the resource id that the static lookup above maps to that case's
   * local number. The two tables must list the same 46 layouts with the same spellings, or
   * getLayoutId and getDataBinder will disagree about a view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 46 is the initial HashMap size, not a limit; the map would still grow if more
     * entries were added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys use the same "layout/<name>_0" form that getDataBinder compares against. A duplicate
      // key would silently overwrite the earlier entry, and none of the 46 keys repeats.
      sKeys.put("layout/activity_add_curriculum_0", R.layout.activity_add_curriculum);
      sKeys.put("layout/activity_amend_info_0", R.layout.activity_amend_info);
      sKeys.put("layout/activity_binding_mobile_0", R.layout.activity_binding_mobile);
      sKeys.put("layout/activity_bluetooth_device_0", R.layout.activity_bluetooth_device);
      sKeys.put("layout/activity_change_code_0", R.layout.activity_change_code);
      sKeys.put("layout/activity_change_complete_0", R.layout.activity_change_complete);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_psw_0", R.layout.activity_change_psw);
      sKeys.put("layout/activity_check_history_0", R.layout.activity_check_history);
      sKeys.put("layout/activity_classroom_details_0", R.layout.activity_classroom_details);
      sKeys.put("layout/activity_create_curriculum_0", R.layout.activity_create_curriculum);
      sKeys.put("layout/activity_distance_courseware_0", R.layout.activity_distance_courseware);
      sKeys.put("layout/activity_full_screen_video_0", R.layout.activity_full_screen_video);
      sKeys.put("layout/activity_guidance_pen_deatails_0", R.layout.activity_guidance_pen_deatails);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_log_in_0", R.layout.activity_log_in);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_0", R.layout.activity_manage);
      sKeys.put("layout/activity_modification_0", R.layout.activity_modification);
      sKeys.put("layout/activity_new_add_curriculum_0", R.layout.activity_new_add_curriculum);
      sKeys.put("layout/activity_pen_deatails_0", R.layout.activity_pen_deatails);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_play_courseware_0", R.layout.activity_play_courseware);
      sKeys.put("layout/activity_play_pen_0", R.layout.activity_play_pen);
      sKeys.put("layout/activity_register_user_0", R.layout.activity_register_user);
      sKeys.put("layout/activity_reserve_classroom_0", R.layout.activity_reserve_classroom);
      sKeys.put("layout/activity_select_courseware_0", R.layout.activity_select_courseware);
      sKeys.put("layout/activity_serach_0", R.layout.activity_serach);
      sKeys.put("layout/activity_set_user_info_0", R.layout.activity_set_user_info);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/bluetooth_item_0", R.layout.bluetooth_item);
      sKeys.put("layout/classroom_details_item_0", R.layout.classroom_details_item);
      sKeys.put("layout/distance_courseware_item_0", R.layout.distance_courseware_item);
      sKeys.put("layout/guidance_pen_deatails_item_0", R.layout.guidance_pen_deatails_item);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/main_item_0", R.layout.main_item);
      sKeys.put("layout/manage_item_0", R.layout.manage_item);
      sKeys.put("layout/member_item_0", R.layout.member_item);
      sKeys.put("layout/new_curriculum_activity_0", R.layout.new_curriculum_activity);
      sKeys.put("layout/photo_item_0", R.layout.photo_item);
      sKeys.put("layout/select_courseware_item_0", R.layout.select_courseware_item);
      sKeys.put("layout/video_item_0", R.layout.video_item);
      // The last entry closes the set of 46 tags. Every tag here has a matching case in the
      // single-view switch, and a tag missing from this map makes getLayoutId return 0 for that
      // layout.
      sKeys.put("layout/video_play_item_0", R.layout.video_play_item);
    }
  }
}
