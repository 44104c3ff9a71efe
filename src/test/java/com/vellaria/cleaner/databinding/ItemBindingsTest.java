/*
 * Inflates many layouts through DataBindingUtil and checks three things: each layout returns its
 * own binding class, model variables reach the text and image views after executePendingBindings,
 * and click handlers fire. inflate() infers the binding type from the variable it is assigned to,
 * so a wrong binding class fails with a ClassCastException.
 */
package com.vellaria.cleaner.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.AdItemModel;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.cleanphoto.GridPhotoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts inflated through DataBindingUtil: their binding classes, and variables shown in their views. */
@RunWith(RobolectricTestRunner.class)
public class ItemBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * The generic return type is inferred at each call. The unchecked cast takes effect at the
     * caller's assignment.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void functionItemsShowTheirModelsTexts() {
        AdItemModel model = new AdItemModel();
        // Only resource ids are set. The bindings turn them into strings.
        model.titleResId = R.string.function_photo_clean;
        model.valueResId = R.string.stop;

        ItemMainFunctionBinding main = inflate(R.layout.item_main_function);
        main.setModel(model);
        main.executePendingBindings();
        // The main item shows just the title, while the tools item below also shows the value.
        assertEquals("Photo Clean", main.titleText.getText().toString());

        ToolsFunctionItemBinding tools = inflate(R.layout.item_tools_function);
        tools.setItem(model);
        tools.executePendingBindings();
        assertEquals("Photo Clean", tools.textTitle.getText().toString());
        assertEquals("Stop", tools.textValue.getText().toString());

        // No variable is set here, so the digital text must come from the layout itself.
        // fragment_gamebox yields GameBoxContentBinding.
        GameBoxContentBinding gameBox = inflate(R.layout.fragment_gamebox);
        gameBox.executePendingBindings();
        assertEquals(inflater.getContext().getString(R.string.digital), gameBox.tvDigital.getText().toString());
    }

    @Test
    public void installedApkRowShowsItsUpdateDate() {
        AppDataModel app = new AppDataModel("com.example", "/data/app/example.apk");
        // Milliseconds since the epoch.
        app.setLastUpdateTime(1600000000000L);
        ItemInstalledApkBinding binding = inflate(R.layout.item_installed_apk);
        binding.setModel(app);
        binding.executePendingBindings();
        // The bound date is formatted as a short month name, day, comma and year, with no space
        // after the comma.
        assertEquals("Sep 13,2020", binding.dateText.getText().toString());
    }

    @Test
    public void photoCheckIconFollowsTheSelection() {
        MediaInfoModel photo = new MediaInfoModel(0, 1, "/sdcard/a.jpg", 1, 0, 0, "image/jpeg");
        ItemGridPhotoBinding binding = inflate(R.layout.item_grid_photo);
        binding.setModel(photo);
        binding.executePendingBindings();
        // An unselected photo shows the check drawable.
        assertEquals(R.drawable.check, shadowOf(binding.checkIcon.getDrawable()).getCreatedFromResId());

        photo.setSelected(true);
        // The same model is set again before executing, so the icon is refreshed through setModel
        // rather than by the selection change alone.
        binding.setModel(photo);
        binding.executePendingBindings();
        assertEquals(R.drawable.checked, shadowOf(binding.checkIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridPhotoViewsCallTheHandler() {
        final StringBuilder calls = new StringBuilder();
        FragmentGridPhotoBinding binding = inflate(R.layout.fragment_grid_photo);
        // Clicked before any handler is set. This must not throw, and the final assert shows that
        // it records nothing.
        binding.imgSelectAll.performClick();
        binding.setHandler(new GridPhotoFragment.GridPhotoActions() {
            @Override
            public void onToggleSelectAll() {
                calls.append("all ");
            }

            @Override
            public void onDeleteClick() {
                calls.append("delete ");
            }

            @Override
            public void onOpenClean() {
                calls.append("clean ");
            }
        });
        binding.executePendingBindings();

        // The select-all icon, the delete text and the empty layout map to onToggleSelectAll,
        // onDeleteClick and onOpenClean, in that order.
        binding.imgSelectAll.performClick();
        binding.tvDelete.performClick();
        binding.lyEmpty.performClick();
        assertEquals("all delete clean ", calls.toString());
    }

    @Test
    public void everyLayoutGivesItsBindingWithItsViews() {
        // The casts check which binding class each layout yields. That class need not follow the
        // layout's name: activity_app_lock_main gives ToolbarLayoutBinding.
        assertNotNull(((ActivityCleanPhotoBinding) inflate(R.layout.activity_clean_photo)).viewPager);
        assertNotNull(((BigAdBinding) inflate(R.layout.fragment_big_ad)).adCover);
        assertNotNull(((ToolbarLayoutBinding) inflate(R.layout.activity_app_lock_main)).frameLayout);
        assertNotNull(((RateDialogBinding) inflate(R.layout.rate_feedback_dialog)).rateClose);
        assertNotNull(((BoostOptimizeBinding) inflate(R.layout.view_boost_optimize)).rightPanel);
        // These layouts only need to inflate to some binding. Their fields are not checked.
        int[] layouts = {R.layout.activity_network_stats, R.layout.activity_pswd_activity,
                R.layout.fragment_game_boost_animation, R.layout.item_app_memory_info,
                R.layout.item_app_notification_info, R.layout.item_back_up_apk, R.layout.item_battery_usage,
                R.layout.item_cpu_running_app, R.layout.item_game_app, R.layout.item_game_edit,
                R.layout.item_icon_ad, R.layout.item_installed_apk, R.layout.item_installed_app_info,
                R.layout.item_network_app, R.layout.item_notification_app, R.layout.item_photo_image,
                R.layout.item_running_app, R.layout.item_tools_function_network, R.layout.view_cooler_optimize};
        for (int layout : layouts) {
            // The resource entry name labels the failure, so a failing layout is named in the
            // message.
            assertNotNull(inflater.getContext().getResources().getResourceEntryName(layout), inflate(layout));
        }
    }
}
