package com.vellaria.cleaner;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.databinding.ToolbarBindingImpl;
import com.vellaria.cleaner.databinding.DialogDeletePhotoBindingImpl;
import com.vellaria.cleaner.databinding.DialogGameboxTutorialBindingImpl;
import com.vellaria.cleaner.databinding.DialogNotificationCleanConfirmBindingImpl;
import com.vellaria.cleaner.databinding.DialogUpgradeInfoBindingImpl;
import com.vellaria.cleaner.databinding.ApkFilesBindingImpl;
import com.vellaria.cleaner.databinding.AppManagerBindingImpl;
import com.vellaria.cleaner.databinding.BatteryAnalyzeBindingImpl;
import com.vellaria.cleaner.databinding.NativeAdItemBinding;
import com.vellaria.cleaner.databinding.DownloadTabsBinding;
import com.vellaria.cleaner.databinding.GameBoostAnimationContentBinding;
import com.vellaria.cleaner.databinding.GameBoxContentBinding;
import com.vellaria.cleaner.databinding.GridPhotoContentBinding;
import com.vellaria.cleaner.databinding.FragmentHomeAdPagerBindingImpl;
import com.vellaria.cleaner.databinding.FragmentHomeBindingImpl;
import com.vellaria.cleaner.databinding.FragmentInstallApkCleanBindingImpl;
import com.vellaria.cleaner.databinding.FragmentNetworkStatusBindingImpl;
import com.vellaria.cleaner.databinding.FragmentNotificationApplistBinding;
import com.vellaria.cleaner.databinding.FragmentNotificationCleanActiveBinding;
import com.vellaria.cleaner.databinding.FragmentNotificationCleanAnimationBinding;
import com.vellaria.cleaner.databinding.FragmentNotificationCleanMainBinding;
import com.vellaria.cleaner.databinding.FragmentOneTapBoostBinding;
import com.vellaria.cleaner.databinding.FragmentOptimizeFinishBinding;
import com.vellaria.cleaner.databinding.FragmentOptimizeResultBinding;
import com.vellaria.cleaner.databinding.FragmentPhotoBrowserBinding;
import com.vellaria.cleaner.databinding.FragmentScanCleanBinding;
import com.vellaria.cleaner.databinding.FragmentScanCpuBinding;
import com.vellaria.cleaner.databinding.FragmentScanMemoryBinding;
import com.vellaria.cleaner.databinding.FragmentScanningBinding;
import com.vellaria.cleaner.databinding.FragmentSettingBinding;
import com.vellaria.cleaner.databinding.FragmentSimilarPhotoBinding;
import com.vellaria.cleaner.databinding.FragmentSplashBinding;
import com.vellaria.cleaner.databinding.FragmentStorageCapacityBindingImpl;
import com.vellaria.cleaner.databinding.FragmentUninstallAppBindingImpl;
import com.vellaria.cleaner.databinding.ItemAppMemoryInfoBindingImpl;
import com.vellaria.cleaner.databinding.ItemAppNotificationInfoBindingImpl;
import com.vellaria.cleaner.databinding.ItemBackUpApkBindingImpl;
import com.vellaria.cleaner.databinding.ItemBatteryUsageBindingImpl;
import com.vellaria.cleaner.databinding.ItemCpuRunningAppBindingImpl;
import com.vellaria.cleaner.databinding.ItemGameAppBindingImpl;
import com.vellaria.cleaner.databinding.ActivityTabBindingImpl;
import com.vellaria.cleaner.databinding.ItemGameEditBindingImpl;
import com.vellaria.cleaner.databinding.ItemGridPhotoBindingImpl;
import com.vellaria.cleaner.databinding.ItemIconAdBindingImpl;
import com.vellaria.cleaner.databinding.ItemInstalledApkBindingImpl;
import com.vellaria.cleaner.databinding.ItemInstalledAppInfoBindingImpl;
import com.vellaria.cleaner.databinding.TextResItemBindingImpl;
import com.vellaria.cleaner.databinding.NetworkAppItemBindingImpl;
import com.vellaria.cleaner.databinding.NotificationAppItemBindingImpl;
import com.vellaria.cleaner.databinding.PhotoImageItemBindingImpl;
import com.vellaria.cleaner.databinding.RunningAppItemBindingImpl;
import com.vellaria.cleaner.databinding.NetworkSpeedBindingImpl;
import com.vellaria.cleaner.databinding.ToolsFunctionNetworkBindingImpl;
import com.vellaria.cleaner.databinding.RateDialogBindingImpl;
import com.vellaria.cleaner.databinding.AccessibilityTipBindingImpl;
import com.vellaria.cleaner.databinding.BatteryOptimizeBindingImpl;
import com.vellaria.cleaner.databinding.RocketBinding;
import com.vellaria.cleaner.databinding.FanBinding;
import com.vellaria.cleaner.databinding.SnowBinding;
import com.vellaria.cleaner.databinding.TabPagerBinding;
import com.vellaria.cleaner.databinding.DrawerBinding;
import com.vellaria.cleaner.databinding.ToolbarTitleBinding;
import com.vellaria.cleaner.databinding.FingerprintSwitchBinding;
import com.vellaria.cleaner.databinding.PinLockBindingImpl;
import com.vellaria.cleaner.databinding.AccessibilityTipDialogBindingImpl;
import com.vellaria.cleaner.databinding.AddGameDialogBindingImpl;
import com.vellaria.cleaner.databinding.AppInfoDialogBindingImpl;
import com.vellaria.cleaner.databinding.BackupDialogBinding;
import com.vellaria.cleaner.databinding.BackupApkInfoDialogBinding;
import com.vellaria.cleaner.databinding.DialogBatteryUsageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to binding classes for this module, and tags back to layout ids. Each layout
 * appears in four places that must agree: a LAYOUT_ constant, a CODES_BY_LAYOUT_ID entry, a switch
 * case in one of the two create methods, and a LayoutIdLookup entry. That entry's tag string must
 * equal the one the case tests.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run 1 to 70 with no gaps. 0 is never used, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not a layout of this mapper". Codes 1–50 must
   * have their case in createFirstGroupBinding and 51–70 in createSecondGroupBinding, since
   * getDataBinder picks the method from the code alone.
   */
  private final static int LAYOUT_ACTIVITY_APP_LOCK_MAIN = 1;
  private final static int LAYOUT_ACTIVITY_APP_MANAGER = 2;
  private final static int LAYOUT_ACTIVITY_CLEAN_PHOTO = 3;
  private final static int LAYOUT_ACTIVITY_MAIN = 4;
  private final static int LAYOUT_ACTIVITY_NETWORK_STATS = 5;
  private final static int LAYOUT_ACTIVITY_OPEN_PERMISSION_TIP = 6;
  private final static int LAYOUT_ACTIVITY_PSWD_ACTIVITY = 7;
  private final static int LAYOUT_DIALOG_ACCESSIBILITY_TIP = 8;
  private final static int LAYOUT_DIALOG_ADD_GAME = 9;
  private final static int LAYOUT_DIALOG_APP_INFO = 10;
  private final static int LAYOUT_DIALOG_BACK_UP = 11;
  private final static int LAYOUT_DIALOG_BACKUP_APK_INFO = 12;
  private final static int LAYOUT_DIALOG_BATTERY_USAGE = 13;
  private final static int LAYOUT_DIALOG_DELETE_PHOTO = 14;
  private final static int LAYOUT_DIALOG_GAMEBOX_TUTORIAL = 15;
  private final static int LAYOUT_DIALOG_NOTIFICATION_CLEAN_CONFIRM = 16;
  private final static int LAYOUT_DIALOG_UPGRADE_INFO = 17;
  private final static int LAYOUT_FRAGMENT_APK_FILES = 18;
  private final static int LAYOUT_FRAGMENT_APP_MANAGER = 19;
  private final static int LAYOUT_FRAGMENT_BATTERY_ANALYZE = 20;
  private final static int LAYOUT_FRAGMENT_BIG_AD = 21;
  private final static int LAYOUT_FRAGMENT_DOWNLOAD_MANAGER = 22;
  private final static int LAYOUT_FRAGMENT_GAME_BOOST_ANIMATION = 23;
  private final static int LAYOUT_FRAGMENT_GAMEBOX = 24;
  private final static int LAYOUT_FRAGMENT_GRID_PHOTO = 25;
  private final static int LAYOUT_FRAGMENT_HOME = 26;
  private final static int LAYOUT_FRAGMENT_HOME_AD_PAGER = 27;
  private final static int LAYOUT_FRAGMENT_INSTALL_APK_CLEAN = 28;
  private final static int LAYOUT_FRAGMENT_NETWORK_STATUS = 29;
  private final static int LAYOUT_FRAGMENT_NOTIFICATION_APPLIST = 30;
  private final static int LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ACTIVE = 31;
  private final static int LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ANIMATION = 32;
  private final static int LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_MAIN = 33;
  private final static int LAYOUT_FRAGMENT_ONE_TAP_BOOST = 34;
  private final static int LAYOUT_FRAGMENT_OPTIMIZE_FINISH = 35;
  private final static int LAYOUT_FRAGMENT_OPTIMIZE_RESULT = 36;
  private final static int LAYOUT_FRAGMENT_PHOTO_BROWSER = 37;
  private final static int LAYOUT_FRAGMENT_SCAN_CLEAN = 38;
  private final static int LAYOUT_FRAGMENT_SCAN_CPU = 39;
  private final static int LAYOUT_FRAGMENT_SCAN_MEMORY = 40;
  private final static int LAYOUT_FRAGMENT_SCANNING = 41;
  private final static int LAYOUT_FRAGMENT_SETTING = 42;
  private final static int LAYOUT_FRAGMENT_SIMILAR_PHOTO = 43;
  private final static int LAYOUT_FRAGMENT_SPLASH = 44;
  private final static int LAYOUT_FRAGMENT_STORAGE_CAPACITY = 45;
  private final static int LAYOUT_FRAGMENT_UNINSTALL_APP = 46;
  private final static int LAYOUT_ITEM_APP_MEMORY_INFO = 47;
  private final static int LAYOUT_ITEM_APP_NOTIFICATION_INFO = 48;
  private final static int LAYOUT_ITEM_BACK_UP_APK = 49;
  /**
   * Last code of the first group: (50 - 1) / 50 = 0.
   */
  private final static int LAYOUT_ITEM_BATTERY_USAGE = 50;
  /**
   * First code of the second group: (51 - 1) / 50 = 1. Inserting a layout before this point shifts
   * every later code by one, so code 50 would become 51 and its case would have to move to
   * createSecondGroupBinding.
   */
  private final static int LAYOUT_ITEM_CPU_RUNNING_APP = 51;
  private final static int LAYOUT_ITEM_GAME_APP = 52;
  private final static int LAYOUT_ITEM_GAME_EDIT = 53;
  private final static int LAYOUT_ITEM_GRID_PHOTO = 54;
  private final static int LAYOUT_ITEM_ICON_AD = 55;
  private final static int LAYOUT_ITEM_INSTALLED_APK = 56;
  private final static int LAYOUT_ITEM_INSTALLED_APP_INFO = 57;
  private final static int LAYOUT_ITEM_MAIN_FUNCTION = 58;
  private final static int LAYOUT_ITEM_NETWORK_APP = 59;
  private final static int LAYOUT_ITEM_NOTIFICATION_APP = 60;
  private final static int LAYOUT_ITEM_PHOTO_IMAGE = 61;
  private final static int LAYOUT_ITEM_RUNNING_APP = 62;
  private final static int LAYOUT_ITEM_TOOLS_FUNCTION = 63;
  private final static int LAYOUT_ITEM_TOOLS_FUNCTION_NETWORK = 64;
  private final static int LAYOUT_RATE_FEEDBACK_DIALOG = 65;
  private final static int LAYOUT_VIEW_ACCESSIBILITY_TIP = 66;
  private final static int LAYOUT_VIEW_BATTERY_OPTIMIZE = 67;
  private final static int LAYOUT_VIEW_BOOST_OPTIMIZE = 68;
  private final static int LAYOUT_VIEW_CLEAN_OPTIMIZE = 69;
  /**
   * Highest code: (70 - 1) / 50 = 1. Codes from 101 upward would give group 2, which getDataBinder
   * has no branch for, so they would resolve to null.
   */
  private final static int LAYOUT_VIEW_COOLER_OPTIMIZE = 70;

  /**
   * Initial capacity only, sized to the 70 entries. The array grows if more are added.
   */
  private static final SparseIntArray CODES_BY_LAYOUT_ID = new SparseIntArray(70);

  static {
    // Keys are the ints callers pass as layoutId, and values are the local codes. Each key must
    // also appear as the value for the matching tag in LayoutIdLookup, or getLayoutId(tag) yields
    // an id that getDataBinder does not recognise. Keys must be distinct: a repeated key keeps
    // only the last put, and the earlier layout can no longer be reached.
    CODES_BY_LAYOUT_ID.put(R.layout.activity_app_lock_main, LAYOUT_ACTIVITY_APP_LOCK_MAIN);
    CODES_BY_LAYOUT_ID.put(R.layout.activity_app_manager, LAYOUT_ACTIVITY_APP_MANAGER);
    CODES_BY_LAYOUT_ID.put(R.layout.activity_clean_photo, LAYOUT_ACTIVITY_CLEAN_PHOTO);
    CODES_BY_LAYOUT_ID.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    CODES_BY_LAYOUT_ID.put(R.layout.activity_network_stats, LAYOUT_ACTIVITY_NETWORK_STATS);
    CODES_BY_LAYOUT_ID.put(R.layout.activity_open_permission_tip, LAYOUT_ACTIVITY_OPEN_PERMISSION_TIP);
    CODES_BY_LAYOUT_ID.put(R.layout.activity_pswd_activity, LAYOUT_ACTIVITY_PSWD_ACTIVITY);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_accessibility_tip, LAYOUT_DIALOG_ACCESSIBILITY_TIP);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_add_game, LAYOUT_DIALOG_ADD_GAME);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_app_info, LAYOUT_DIALOG_APP_INFO);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_back_up, LAYOUT_DIALOG_BACK_UP);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_backup_apk_info, LAYOUT_DIALOG_BACKUP_APK_INFO);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_battery_usage, LAYOUT_DIALOG_BATTERY_USAGE);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_delete_photo, LAYOUT_DIALOG_DELETE_PHOTO);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_gamebox_tutorial, LAYOUT_DIALOG_GAMEBOX_TUTORIAL);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_notification_clean_confirm, LAYOUT_DIALOG_NOTIFICATION_CLEAN_CONFIRM);
    CODES_BY_LAYOUT_ID.put(R.layout.dialog_upgrade_info, LAYOUT_DIALOG_UPGRADE_INFO);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_apk_files, LAYOUT_FRAGMENT_APK_FILES);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_app_manager, LAYOUT_FRAGMENT_APP_MANAGER);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_battery_analyze, LAYOUT_FRAGMENT_BATTERY_ANALYZE);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_big_ad, LAYOUT_FRAGMENT_BIG_AD);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_download_manager, LAYOUT_FRAGMENT_DOWNLOAD_MANAGER);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_game_boost_animation, LAYOUT_FRAGMENT_GAME_BOOST_ANIMATION);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_gamebox, LAYOUT_FRAGMENT_GAMEBOX);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_grid_photo, LAYOUT_FRAGMENT_GRID_PHOTO);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_home_ad_pager, LAYOUT_FRAGMENT_HOME_AD_PAGER);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_install_apk_clean, LAYOUT_FRAGMENT_INSTALL_APK_CLEAN);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_network_status, LAYOUT_FRAGMENT_NETWORK_STATUS);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_notification_applist, LAYOUT_FRAGMENT_NOTIFICATION_APPLIST);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_notification_clean_active, LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ACTIVE);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_notification_clean_animation, LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ANIMATION);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_notification_clean_main, LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_MAIN);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_one_tap_boost, LAYOUT_FRAGMENT_ONE_TAP_BOOST);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_optimize_finish, LAYOUT_FRAGMENT_OPTIMIZE_FINISH);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_optimize_result, LAYOUT_FRAGMENT_OPTIMIZE_RESULT);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_photo_browser, LAYOUT_FRAGMENT_PHOTO_BROWSER);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_scan_clean, LAYOUT_FRAGMENT_SCAN_CLEAN);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_scan_cpu, LAYOUT_FRAGMENT_SCAN_CPU);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_scan_memory, LAYOUT_FRAGMENT_SCAN_MEMORY);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_scanning, LAYOUT_FRAGMENT_SCANNING);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_setting, LAYOUT_FRAGMENT_SETTING);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_similar_photo, LAYOUT_FRAGMENT_SIMILAR_PHOTO);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_splash, LAYOUT_FRAGMENT_SPLASH);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_storage_capacity, LAYOUT_FRAGMENT_STORAGE_CAPACITY);
    CODES_BY_LAYOUT_ID.put(R.layout.fragment_uninstall_app, LAYOUT_FRAGMENT_UNINSTALL_APP);
    CODES_BY_LAYOUT_ID.put(R.layout.item_app_memory_info, LAYOUT_ITEM_APP_MEMORY_INFO);
    CODES_BY_LAYOUT_ID.put(R.layout.item_app_notification_info, LAYOUT_ITEM_APP_NOTIFICATION_INFO);
    CODES_BY_LAYOUT_ID.put(R.layout.item_back_up_apk, LAYOUT_ITEM_BACK_UP_APK);
    CODES_BY_LAYOUT_ID.put(R.layout.item_battery_usage, LAYOUT_ITEM_BATTERY_USAGE);
    CODES_BY_LAYOUT_ID.put(R.layout.item_cpu_running_app, LAYOUT_ITEM_CPU_RUNNING_APP);
    CODES_BY_LAYOUT_ID.put(R.layout.item_game_app, LAYOUT_ITEM_GAME_APP);
    CODES_BY_LAYOUT_ID.put(R.layout.item_game_edit, LAYOUT_ITEM_GAME_EDIT);
    CODES_BY_LAYOUT_ID.put(R.layout.item_grid_photo, LAYOUT_ITEM_GRID_PHOTO);
    CODES_BY_LAYOUT_ID.put(R.layout.item_icon_ad, LAYOUT_ITEM_ICON_AD);
    CODES_BY_LAYOUT_ID.put(R.layout.item_installed_apk, LAYOUT_ITEM_INSTALLED_APK);
    CODES_BY_LAYOUT_ID.put(R.layout.item_installed_app_info, LAYOUT_ITEM_INSTALLED_APP_INFO);
    CODES_BY_LAYOUT_ID.put(R.layout.item_main_function, LAYOUT_ITEM_MAIN_FUNCTION);
    CODES_BY_LAYOUT_ID.put(R.layout.item_network_app, LAYOUT_ITEM_NETWORK_APP);
    CODES_BY_LAYOUT_ID.put(R.layout.item_notification_app, LAYOUT_ITEM_NOTIFICATION_APP);
    CODES_BY_LAYOUT_ID.put(R.layout.item_photo_image, LAYOUT_ITEM_PHOTO_IMAGE);
    CODES_BY_LAYOUT_ID.put(R.layout.item_running_app, LAYOUT_ITEM_RUNNING_APP);
    CODES_BY_LAYOUT_ID.put(R.layout.item_tools_function, LAYOUT_ITEM_TOOLS_FUNCTION);
    CODES_BY_LAYOUT_ID.put(R.layout.item_tools_function_network, LAYOUT_ITEM_TOOLS_FUNCTION_NETWORK);
    CODES_BY_LAYOUT_ID.put(R.layout.rate_feedback_dialog, LAYOUT_RATE_FEEDBACK_DIALOG);
    CODES_BY_LAYOUT_ID.put(R.layout.view_accessibility_tip, LAYOUT_VIEW_ACCESSIBILITY_TIP);
    CODES_BY_LAYOUT_ID.put(R.layout.view_battery_optimize, LAYOUT_VIEW_BATTERY_OPTIMIZE);
    CODES_BY_LAYOUT_ID.put(R.layout.view_boost_optimize, LAYOUT_VIEW_BOOST_OPTIMIZE);
    CODES_BY_LAYOUT_ID.put(R.layout.view_clean_optimize, LAYOUT_VIEW_CLEAN_OPTIMIZE);
    CODES_BY_LAYOUT_ID.put(R.layout.view_cooler_optimize, LAYOUT_VIEW_COOLER_OPTIMIZE);
  }

  /**
   * Builds the binding for codes 1–50. The view's tag must equal the exact "layout/<name>_0"
   * string. Any other non-null tag throws instead of falling back, so a view inflated from a
   * different layout fails at once rather than getting the wrong binding class.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_ACTIVITY_APP_LOCK_MAIN: {
        // Only the "_0" variant is accepted. equals is called on the literal, so a null tag would
        // simply not match, though getDataBinder rejects null before calling here. Each case names
        // its binding class directly, so renaming a layout does not change which class is built.
        if ("layout/activity_app_lock_main_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        // The message carries the received tag, which shows the layout the view actually came
        // from.
        throw new IllegalArgumentException("The tag for activity_app_lock_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_APP_MANAGER: {
        if ("layout/activity_app_manager_0".equals(tag)) {
          return new ActivityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLEAN_PHOTO: {
        if ("layout/activity_clean_photo_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new DrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_NETWORK_STATS: {
        if ("layout/activity_network_stats_0".equals(tag)) {
          return new ToolbarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_OPEN_PERMISSION_TIP: {
        if ("layout/activity_open_permission_tip_0".equals(tag)) {
          return new FingerprintSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_permission_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PSWD_ACTIVITY: {
        if ("layout/activity_pswd_activity_0".equals(tag)) {
          return new PinLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pswd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_ACCESSIBILITY_TIP: {
        if ("layout/dialog_accessibility_tip_0".equals(tag)) {
          return new AccessibilityTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accessibility_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_ADD_GAME: {
        if ("layout/dialog_add_game_0".equals(tag)) {
          return new AddGameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_APP_INFO: {
        if ("layout/dialog_app_info_0".equals(tag)) {
          return new AppInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_BACK_UP: {
        if ("layout/dialog_back_up_0".equals(tag)) {
          return new BackupDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back_up is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_BACKUP_APK_INFO: {
        if ("layout/dialog_backup_apk_info_0".equals(tag)) {
          return new BackupApkInfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backup_apk_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_BATTERY_USAGE: {
        if ("layout/dialog_battery_usage_0".equals(tag)) {
          return new DialogBatteryUsageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battery_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_DELETE_PHOTO: {
        if ("layout/dialog_delete_photo_0".equals(tag)) {
          return new DialogDeletePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_GAMEBOX_TUTORIAL: {
        if ("layout/dialog_gamebox_tutorial_0".equals(tag)) {
          return new DialogGameboxTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gamebox_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_NOTIFICATION_CLEAN_CONFIRM: {
        if ("layout/dialog_notification_clean_confirm_0".equals(tag)) {
          return new DialogNotificationCleanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_clean_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_UPGRADE_INFO: {
        if ("layout/dialog_upgrade_info_0".equals(tag)) {
          return new DialogUpgradeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_APK_FILES: {
        if ("layout/fragment_apk_files_0".equals(tag)) {
          return new ApkFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apk_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_APP_MANAGER: {
        if ("layout/fragment_app_manager_0".equals(tag)) {
          return new AppManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_BATTERY_ANALYZE: {
        if ("layout/fragment_battery_analyze_0".equals(tag)) {
          return new BatteryAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_analyze is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_BIG_AD: {
        if ("layout/fragment_big_ad_0".equals(tag)) {
          return new NativeAdItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_big_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DOWNLOAD_MANAGER: {
        if ("layout/fragment_download_manager_0".equals(tag)) {
          return new DownloadTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_GAME_BOOST_ANIMATION: {
        if ("layout/fragment_game_boost_animation_0".equals(tag)) {
          return new GameBoostAnimationContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_boost_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_GAMEBOX: {
        if ("layout/fragment_gamebox_0".equals(tag)) {
          return new GameBoxContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamebox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_GRID_PHOTO: {
        if ("layout/fragment_grid_photo_0".equals(tag)) {
          return new GridPhotoContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grid_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_HOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_HOME_AD_PAGER: {
        if ("layout/fragment_home_ad_pager_0".equals(tag)) {
          return new FragmentHomeAdPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_ad_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_INSTALL_APK_CLEAN: {
        if ("layout/fragment_install_apk_clean_0".equals(tag)) {
          return new FragmentInstallApkCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_apk_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NETWORK_STATUS: {
        if ("layout/fragment_network_status_0".equals(tag)) {
          return new FragmentNetworkStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NOTIFICATION_APPLIST: {
        if ("layout/fragment_notification_applist_0".equals(tag)) {
          return new FragmentNotificationApplistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_applist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ACTIVE: {
        if ("layout/fragment_notification_clean_active_0".equals(tag)) {
          return new FragmentNotificationCleanActiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_clean_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_ANIMATION: {
        if ("layout/fragment_notification_clean_animation_0".equals(tag)) {
          return new FragmentNotificationCleanAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_clean_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NOTIFICATION_CLEAN_MAIN: {
        if ("layout/fragment_notification_clean_main_0".equals(tag)) {
          return new FragmentNotificationCleanMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_clean_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_ONE_TAP_BOOST: {
        if ("layout/fragment_one_tap_boost_0".equals(tag)) {
          return new FragmentOneTapBoostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_tap_boost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_OPTIMIZE_FINISH: {
        if ("layout/fragment_optimize_finish_0".equals(tag)) {
          return new FragmentOptimizeFinishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optimize_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_OPTIMIZE_RESULT: {
        if ("layout/fragment_optimize_result_0".equals(tag)) {
          return new FragmentOptimizeResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optimize_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PHOTO_BROWSER: {
        if ("layout/fragment_photo_browser_0".equals(tag)) {
          return new FragmentPhotoBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SCAN_CLEAN: {
        if ("layout/fragment_scan_clean_0".equals(tag)) {
          return new FragmentScanCleanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SCAN_CPU: {
        if ("layout/fragment_scan_cpu_0".equals(tag)) {
          return new FragmentScanCpuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_cpu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SCAN_MEMORY: {
        if ("layout/fragment_scan_memory_0".equals(tag)) {
          return new FragmentScanMemoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_memory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SCANNING: {
        if ("layout/fragment_scanning_0".equals(tag)) {
          return new FragmentScanningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SIMILAR_PHOTO: {
        if ("layout/fragment_similar_photo_0".equals(tag)) {
          return new FragmentSimilarPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_similar_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_STORAGE_CAPACITY: {
        if ("layout/fragment_storage_capacity_0".equals(tag)) {
          return new FragmentStorageCapacityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storage_capacity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_UNINSTALL_APP: {
        if ("layout/fragment_uninstall_app_0".equals(tag)) {
          return new FragmentUninstallAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uninstall_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_APP_MEMORY_INFO: {
        if ("layout/item_app_memory_info_0".equals(tag)) {
          return new ItemAppMemoryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_memory_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_APP_NOTIFICATION_INFO: {
        if ("layout/item_app_notification_info_0".equals(tag)) {
          return new ItemAppNotificationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_notification_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BACK_UP_APK: {
        if ("layout/item_back_up_apk_0".equals(tag)) {
          return new ItemBackUpApkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_up_apk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BATTERY_USAGE: {
        if ("layout/item_battery_usage_0".equals(tag)) {
          return new ItemBatteryUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_usage is invalid. Received: " + tag);
      }
  }
    // Reached only for a code outside 1–50. getDataBinder sends only group 0 here, so a null from
    // this line means a code in that range has no case.
    return null;
  }

  /**
   * Same contract as createFirstGroupBinding, for codes 51–70.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_ITEM_CPU_RUNNING_APP: {
        if ("layout/item_cpu_running_app_0".equals(tag)) {
          return new ItemCpuRunningAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpu_running_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_GAME_APP: {
        if ("layout/item_game_app_0".equals(tag)) {
          return new ItemGameAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_GAME_EDIT: {
        if ("layout/item_game_edit_0".equals(tag)) {
          return new ItemGameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_GRID_PHOTO: {
        if ("layout/item_grid_photo_0".equals(tag)) {
          return new ItemGridPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_ICON_AD: {
        if ("layout/item_icon_ad_0".equals(tag)) {
          return new ItemIconAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_INSTALLED_APK: {
        if ("layout/item_installed_apk_0".equals(tag)) {
          return new ItemInstalledApkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installed_apk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_INSTALLED_APP_INFO: {
        if ("layout/item_installed_app_info_0".equals(tag)) {
          return new ItemInstalledAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installed_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MAIN_FUNCTION: {
        if ("layout/item_main_function_0".equals(tag)) {
          return new TextResItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_NETWORK_APP: {
        if ("layout/item_network_app_0".equals(tag)) {
          return new NetworkAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_network_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_NOTIFICATION_APP: {
        if ("layout/item_notification_app_0".equals(tag)) {
          return new NotificationAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_PHOTO_IMAGE: {
        if ("layout/item_photo_image_0".equals(tag)) {
          return new PhotoImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_RUNNING_APP: {
        if ("layout/item_running_app_0".equals(tag)) {
          return new RunningAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_running_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_TOOLS_FUNCTION: {
        if ("layout/item_tools_function_0".equals(tag)) {
          return new NetworkSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_TOOLS_FUNCTION_NETWORK: {
        if ("layout/item_tools_function_network_0".equals(tag)) {
          return new ToolsFunctionNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_function_network is invalid. Received: " + tag);
      }
      case  LAYOUT_RATE_FEEDBACK_DIALOG: {
        if ("layout/rate_feedback_dialog_0".equals(tag)) {
          return new RateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_feedback_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_ACCESSIBILITY_TIP: {
        if ("layout/view_accessibility_tip_0".equals(tag)) {
          return new AccessibilityTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_accessibility_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_BATTERY_OPTIMIZE: {
        if ("layout/view_battery_optimize_0".equals(tag)) {
          return new BatteryOptimizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_battery_optimize is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_BOOST_OPTIMIZE: {
        if ("layout/view_boost_optimize_0".equals(tag)) {
          return new RocketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_boost_optimize is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_CLEAN_OPTIMIZE: {
        if ("layout/view_clean_optimize_0".equals(tag)) {
          return new FanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_clean_optimize is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_COOLER_OPTIMIZE: {
        if ("layout/view_cooler_optimize_0".equals(tag)) {
          return new SnowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cooler_optimize is invalid. Received: " + tag);
      }
  }
    // Reached for a code from 51 to 100 with no case. Codes 71–100 currently have none.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = CODES_BY_LAYOUT_ID.get(layoutId);
    // An unmapped layoutId reads as 0 here and returns null without the tag ever being read.
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts. A mapped layout whose root view has no tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method.
      int group = ((localizedLayoutId - 1) / 50);
      // Integer division picks the method: code 50 gives 49 / 50 = 0 and code 51 gives 50 / 50 =
      // 1. The code is at least 1 here, so group is never negative. A group with no branch falls
      // through to null.
      switch(group) {
        case  0: return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        case  1: return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = CODES_BY_LAYOUT_ID.get(layoutId);
    // As in the single-view form, an unmapped layoutId skips the tag check. A mapped one with an
    // untagged first view throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means "unknown", matching the > 0 test in getDataBinder. A null tag and an unlisted tag
    // give the same result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for tags that are not in the
    // map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.BR_NAMES_BY_ID.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it, and so builds the map, only when LAYOUT_IDS_BY_TAG is
   * first read. That happens on the first getLayoutId call with a non-null tag, not when the outer
   * class loads.
   */
  private static class LayoutIdLookup {
    /**
     * HashMap rounds 70 up to a table of 128. At the default 0.75 load factor that holds 96
     * entries, so the 70 entries fit without a resize.
     */
    static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(70);

    static {
      // Each value must equal the key used for the same layout in CODES_BY_LAYOUT_ID. Each tag
      // must match its case in the create methods character for character. A repeated tag keeps
      // only the last put.
      LAYOUT_IDS_BY_TAG.put("layout/activity_app_lock_main_0", R.layout.activity_app_lock_main);
      LAYOUT_IDS_BY_TAG.put("layout/activity_app_manager_0", R.layout.activity_app_manager);
      LAYOUT_IDS_BY_TAG.put("layout/activity_clean_photo_0", R.layout.activity_clean_photo);
      LAYOUT_IDS_BY_TAG.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_IDS_BY_TAG.put("layout/activity_network_stats_0", R.layout.activity_network_stats);
      LAYOUT_IDS_BY_TAG.put("layout/activity_open_permission_tip_0", R.layout.activity_open_permission_tip);
      LAYOUT_IDS_BY_TAG.put("layout/activity_pswd_activity_0", R.layout.activity_pswd_activity);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_accessibility_tip_0", R.layout.dialog_accessibility_tip);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_add_game_0", R.layout.dialog_add_game);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_app_info_0", R.layout.dialog_app_info);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_back_up_0", R.layout.dialog_back_up);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_backup_apk_info_0", R.layout.dialog_backup_apk_info);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_battery_usage_0", R.layout.dialog_battery_usage);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_delete_photo_0", R.layout.dialog_delete_photo);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_gamebox_tutorial_0", R.layout.dialog_gamebox_tutorial);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_notification_clean_confirm_0", R.layout.dialog_notification_clean_confirm);
      LAYOUT_IDS_BY_TAG.put("layout/dialog_upgrade_info_0", R.layout.dialog_upgrade_info);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_apk_files_0", R.layout.fragment_apk_files);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_app_manager_0", R.layout.fragment_app_manager);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_battery_analyze_0", R.layout.fragment_battery_analyze);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_big_ad_0", R.layout.fragment_big_ad);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_download_manager_0", R.layout.fragment_download_manager);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_game_boost_animation_0", R.layout.fragment_game_boost_animation);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_gamebox_0", R.layout.fragment_gamebox);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_grid_photo_0", R.layout.fragment_grid_photo);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_home_0", R.layout.fragment_home);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_home_ad_pager_0", R.layout.fragment_home_ad_pager);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_install_apk_clean_0", R.layout.fragment_install_apk_clean);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_network_status_0", R.layout.fragment_network_status);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_notification_applist_0", R.layout.fragment_notification_applist);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_notification_clean_active_0", R.layout.fragment_notification_clean_active);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_notification_clean_animation_0", R.layout.fragment_notification_clean_animation);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_notification_clean_main_0", R.layout.fragment_notification_clean_main);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_one_tap_boost_0", R.layout.fragment_one_tap_boost);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_optimize_finish_0", R.layout.fragment_optimize_finish);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_optimize_result_0", R.layout.fragment_optimize_result);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_photo_browser_0", R.layout.fragment_photo_browser);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_scan_clean_0", R.layout.fragment_scan_clean);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_scan_cpu_0", R.layout.fragment_scan_cpu);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_scan_memory_0", R.layout.fragment_scan_memory);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_scanning_0", R.layout.fragment_scanning);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_setting_0", R.layout.fragment_setting);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_similar_photo_0", R.layout.fragment_similar_photo);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_splash_0", R.layout.fragment_splash);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_storage_capacity_0", R.layout.fragment_storage_capacity);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_uninstall_app_0", R.layout.fragment_uninstall_app);
      LAYOUT_IDS_BY_TAG.put("layout/item_app_memory_info_0", R.layout.item_app_memory_info);
      LAYOUT_IDS_BY_TAG.put("layout/item_app_notification_info_0", R.layout.item_app_notification_info);
      LAYOUT_IDS_BY_TAG.put("layout/item_back_up_apk_0", R.layout.item_back_up_apk);
      LAYOUT_IDS_BY_TAG.put("layout/item_battery_usage_0", R.layout.item_battery_usage);
      LAYOUT_IDS_BY_TAG.put("layout/item_cpu_running_app_0", R.layout.item_cpu_running_app);
      LAYOUT_IDS_BY_TAG.put("layout/item_game_app_0", R.layout.item_game_app);
      LAYOUT_IDS_BY_TAG.put("layout/item_game_edit_0", R.layout.item_game_edit);
      LAYOUT_IDS_BY_TAG.put("layout/item_grid_photo_0", R.layout.item_grid_photo);
      LAYOUT_IDS_BY_TAG.put("layout/item_icon_ad_0", R.layout.item_icon_ad);
      LAYOUT_IDS_BY_TAG.put("layout/item_installed_apk_0", R.layout.item_installed_apk);
      LAYOUT_IDS_BY_TAG.put("layout/item_installed_app_info_0", R.layout.item_installed_app_info);
      LAYOUT_IDS_BY_TAG.put("layout/item_main_function_0", R.layout.item_main_function);
      LAYOUT_IDS_BY_TAG.put("layout/item_network_app_0", R.layout.item_network_app);
      LAYOUT_IDS_BY_TAG.put("layout/item_notification_app_0", R.layout.item_notification_app);
      LAYOUT_IDS_BY_TAG.put("layout/item_photo_image_0", R.layout.item_photo_image);
      LAYOUT_IDS_BY_TAG.put("layout/item_running_app_0", R.layout.item_running_app);
      LAYOUT_IDS_BY_TAG.put("layout/item_tools_function_0", R.layout.item_tools_function);
      LAYOUT_IDS_BY_TAG.put("layout/item_tools_function_network_0", R.layout.item_tools_function_network);
      LAYOUT_IDS_BY_TAG.put("layout/rate_feedback_dialog_0", R.layout.rate_feedback_dialog);
      LAYOUT_IDS_BY_TAG.put("layout/view_accessibility_tip_0", R.layout.view_accessibility_tip);
      LAYOUT_IDS_BY_TAG.put("layout/view_battery_optimize_0", R.layout.view_battery_optimize);
      LAYOUT_IDS_BY_TAG.put("layout/view_boost_optimize_0", R.layout.view_boost_optimize);
      LAYOUT_IDS_BY_TAG.put("layout/view_clean_optimize_0", R.layout.view_clean_optimize);
      LAYOUT_IDS_BY_TAG.put("layout/view_cooler_optimize_0", R.layout.view_cooler_optimize);
    }
  }
  /**
   * Holder class, initialised when BR_NAMES_BY_ID is first read, on the first convertBrIdToString
   * call.
   */
  private static class BrIdLookup {
    /**
     * Capacity 5 for 4 entries. This is only a sizing hint.
     */
    static final SparseArray<String> BR_NAMES_BY_ID = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all" and ids 1–3 to the names below. An id without an entry here makes
      // convertBrIdToString return null.
      BR_NAMES_BY_ID.put(0, "_all");
      BR_NAMES_BY_ID.put(1, "item");
      BR_NAMES_BY_ID.put(2, "callback");
      BR_NAMES_BY_ID.put(3, "funcModel");
    }
  }
}
