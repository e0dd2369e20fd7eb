/*
 * Shows a settings screen where the user picks units for temperature, pressure, visibility and
 * wind and picks a notification option, each saved as an integer index into a list of option
 * labels. onCreateView builds the localized option arrays, inflates the binding, opens four
 * preference files and loads each saved index, defaulting to 0. It then calls the set...Mode
 * helpers so each card's label shows the current choice. Each settings card opens a single-choice
 * dialog; OK saves the field with apply() and refreshes the label. Two other cards show the
 * coordinates held in MainActivity or finish the activity after a confirmation.
 */
package com.elrato.myweather.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elrato.myweather.R
import com.elrato.myweather.activities.MainActivity
import com.elrato.myweather.databinding.FragmentSettingBinding
import com.elrato.myweather.utility.Constants

import kotlin.properties.Delegates

class SettingFragment : Fragment() {
    /**
     * Delegates.notNull makes a read before the first assignment throw IllegalStateException; all
     * five are assigned in onCreateView before any setter or dialog reads them. Each value indexes
     * the matching option array.
     */
    private var index_item_temp_setting by Delegates.notNull<Int>()
    private var index_item_pressure_setting by Delegates.notNull<Int>()
    private var index_item_visibi_setting by Delegates.notNull<Int>()
    private var index_item_wind_setting by Delegates.notNull<Int>()
    private var index_item_notifiction_setting by Delegates.notNull<Int>()

    /**
     * These start empty and are filled in onCreateView, where requireContext() is available. The
     * array order defines what a stored index means: a saved pressure index of 2 shows the third
     * entry, the millimettersMercurey string.
     */
    private var listOfPressureSetting    = arrayOf<String>()
    private var listOfVisibiSetting      = arrayOf<String>()
    private var listOfWindSetting        = arrayOf<String>()
    private lateinit var binding: FragmentSettingBinding

    /**
     * Each unit has its own preferences file, and the temperature file also holds the notification
     * key.
     */
    private lateinit var sharedPreferencesTemp    : SharedPreferences
    private lateinit var sharedPreferencesPressure: SharedPreferences
    private lateinit var sharedPreferencesVisbi   : SharedPreferences
    private lateinit var sharedPreferencesWind    : SharedPreferences
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listOfPressureSetting = arrayOf(requireContext().getString(R.string.milibar_setting), requireContext().getString(R.string.atmosphere), requireContext().getString(R.string.millimettersMercurey))
        listOfVisibiSetting   = arrayOf(requireContext().getString(R.string.option_visibilty_km), requireContext().getString(R.string.option_visibi_miles))
        listOfWindSetting     = arrayOf(requireContext().getString(R.string.option_wind_mps), requireContext().getString(R.string.option_wind_mh))
        // Sets the background on a layout reached through MainActivity.consLayout, which this
        // fragment does not own.
        MainActivity.consLayout.setBackgroundResource(R.drawable.background_setting_activity)
        binding = FragmentSettingBinding.inflate(layoutInflater, container, false)

        sharedPreferencesTemp     = requireActivity().getSharedPreferences("tempModeSharedPreferences", Context.MODE_PRIVATE)
        sharedPreferencesPressure = requireActivity().getSharedPreferences("pressureModeSharedPreferences", Context.MODE_PRIVATE)
        sharedPreferencesVisbi    = requireActivity().getSharedPreferences("visibiModeSharedPreferences", Context.MODE_PRIVATE)
        sharedPreferencesWind     = requireActivity().getSharedPreferences("windModeSharedPreferences", Context.MODE_PRIVATE)

        // getInt returns the default 0 when a key is absent, so on first launch every label shows
        // the first entry of its list.
        index_item_temp_setting         = sharedPreferencesTemp.getInt(Constants.indexTemSettingModeShP, 0)
        index_item_pressure_setting     = sharedPreferencesPressure.getInt(Constants.indexPressureSettingModeShP, 0)
        index_item_visibi_setting       = sharedPreferencesVisbi.getInt(Constants.indexVisibiSettingModeShP, 0)
        index_item_wind_setting         = sharedPreferencesWind.getInt(Constants.indexWindSettingModeShP, 0)
        // The notification choice is stored in the temperature preferences file
        index_item_notifiction_setting  = sharedPreferencesTemp.getInt("notificationAlertsSetting", 0)

        // This must run after inflation and after the index loads, because every setter reads
        // binding and one index.
        setTempMode(); setPressureMode(); setVisibiMode()
        setWindMode(); setNotificationMode()

        // The label view is looked up on binding.root by id. Tapping a radio item writes `which`
        // into the field at once; OK stores that field and redraws the label, and Cancel only
        // dismisses. Reopening the dialog preselects the current field value.
        binding.root.findViewById<CardView>(R.id.temp_setting).setOnClickListener {
            val dialgTemp = MaterialAlertDialogBuilder(requireContext())
                .setTitle(context?.getString(R.string.title_choose_tem))
                .setSingleChoiceItems(Constants.listOfTempSetting, index_item_temp_setting) { _, which -> index_item_temp_setting = which }
                .setPositiveButton(context?.getString(R.string.ok)) { _, _ ->
                    val editor = sharedPreferencesTemp.edit()
                    // apply() writes the preference asynchronously. setTempMode reads the
                    // in-memory field rather than the stored value, so the label changes
                    // immediately.
                    editor.putInt(Constants.indexTemSettingModeShP, index_item_temp_setting); editor.apply()
                    setTempMode()
                }
                .setNegativeButton(context?.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }.create()
            dialgTemp.show()
        }

        // The pressure list has three entries, so valid indexes here are 0 to 2.
        binding.root.findViewById<CardView>(R.id.pressure_setting).setOnClickListener {
            val dialogPressure = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.title_choose_pressure))
                .setSingleChoiceItems(listOfPressureSetting, index_item_pressure_setting) { _, which -> index_item_pressure_setting = which }
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    val editor = sharedPreferencesPressure.edit()
                    editor.putInt(Constants.indexPressureSettingModeShP, index_item_pressure_setting); editor.apply()
                    setPressureMode()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }.create()
            dialogPressure.show()
        }

        // The visibility list has two entries, so the selected and stored index is 0 or 1.
        binding.root.findViewById<CardView>(R.id.visibility_setting).setOnClickListener {
            val dialogVisbi = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.title_choose_visibility))
                .setSingleChoiceItems(listOfVisibiSetting, index_item_visibi_setting) { _, which -> index_item_visibi_setting = which }
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    val editor = sharedPreferencesVisbi.edit()
                    editor.putInt(Constants.indexVisibiSettingModeShP, index_item_visibi_setting); editor.apply()
                    setVisibiMode()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }.create()
            dialogVisbi.show()
        }

        // The wind list also has two entries. The dialog works the same way as the temperature and
        // pressure dialogs.
        binding.root.findViewById<CardView>(R.id.wind_gust_speed_setting).setOnClickListener {
            val dialogWindSpeed = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.title_choose_wind))
                .setSingleChoiceItems(listOfWindSetting, index_item_wind_setting) { _, which -> index_item_wind_setting = which }
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    val editor = sharedPreferencesWind.edit()
                    editor.putInt(Constants.indexWindSettingModeShP, index_item_wind_setting); editor.apply()
                    setWindMode()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }.create()
            dialogWindSpeed.show()
        }

        // The options come from the static list MainActivity.listOfNotifcationSetting instead of a
        // list built in this fragment.
        binding.root.findViewById<CardView>(R.id.notification_alerts_setting).setOnClickListener {
            val dialogNotfication = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.notification_alert_setting_text))
                .setSingleChoiceItems(MainActivity.listOfNotifcationSetting, index_item_notifiction_setting) { _, which -> index_item_notifiction_setting = which }
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    val editor = sharedPreferencesTemp.edit()
                    // This uses the same file and literal key as the notification read in
                    // onCreateView. Cancel puts the field back to the saved value.
                    editor.putInt("notificationAlertsSetting", index_item_notifiction_setting); editor.apply()
                    setNotificationMode()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> index_item_notifiction_setting = sharedPreferencesTemp.getInt("notificationAlertsSetting", 0); dialog.dismiss() }.create()
            dialogNotfication.show()
        }


        binding.root.findViewById<CardView>(R.id.your_coordinate_setting).setOnClickListener {
            // A value of exactly 0.0 in either coordinate counts as not yet obtained, so the code
            // shows a toast and returns without a dialog. For example, lat 0.0 with lon 12.5 still
            // shows the toast.
            if (MainActivity.lat == 0.0 || MainActivity.lon == 0.0) { Toast.makeText(requireContext(), getString(R.string.wehave_error_get_coordi), Toast.LENGTH_LONG).show(); return@setOnClickListener }
            else {
                // Puts latitude and longitude on separate lines with a blank line between them,
                // each prefixed by its localized label.
                val strYourCoordinates = "${getString(R.string.latitude_lettre)} ${MainActivity.lat}\n\n${getString(R.string.longitude_lettre)} ${MainActivity.lon}"
                val dialogYourCoordinates = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.coordinates_setting_text))
                    .setMessage(strYourCoordinates)
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }.create()
                    dialogYourCoordinates.show()
            }
        }

        binding.root.findViewById<CardView>(R.id.exit_setting).setOnClickListener {
            // OK calls finish() on the hosting activity, which closes that activity and not just
            // this fragment.
            val dialogExitApp = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.exit_sure)).setMessage(R.string.you_sure)
                .setPositiveButton(getString(R.string.ok)) { _, _ -> requireActivity().finish() }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .create()
            dialogExitApp.show()
        }

        // The same animation resource is loaded separately for each card, so each card runs its
        // own Animation instance.
        binding.tempSetting.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_recycler_view_daily))
        binding.pressureSetting.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_recycler_view_daily))
        binding.visibilitySetting.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_recycler_view_daily))
        binding.windGustSpeedSetting.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_recycler_view_daily))
        binding.notificationAlertsSetting.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_recycler_view_daily))
        binding.exitSetting.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_recycler_view_daily))
        binding.yourCoordinateSetting.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_recycler_view_daily))

        // The binding is kept in a field so the label setters can still reach the views when
        // dialog callbacks run after onCreateView has returned.
        return binding.root
    }

    /**
     * Each setter indexes its array directly, so a stored index beyond the array size throws
     * ArrayIndexOutOfBoundsException; for example, a visibility index of 2 would fail because that
     * list has two entries.
     */
    private fun setTempMode() { binding.root.findViewById<TextView>(R.id.tv_temp_mode_selected).text = Constants.listOfTempSetting[index_item_temp_setting] }
    private fun setPressureMode() { binding.root.findViewById<TextView>(R.id.tv_pressure_mode_selected).text = listOfPressureSetting[index_item_pressure_setting] }
    private fun setVisibiMode() { binding.root.findViewById<TextView>(R.id.tv_visbility_mode_selected).text = listOfVisibiSetting[index_item_visibi_setting] }
    private fun setWindMode() { binding.root.findViewById<TextView>(R.id.tv_wind_sp_gus_mode_selected).text = listOfWindSetting[index_item_wind_setting] }
    /**
     * The label text comes from the same MainActivity list that the notification dialog offers.
     */
    private fun setNotificationMode() { binding.root.findViewById<TextView>(R.id.tv_notifaction_mode_selected).text  = MainActivity.listOfNotifcationSetting[index_item_notifiction_setting] }

}
