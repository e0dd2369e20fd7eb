/*
 * Shows the current weather for a place the user types, picks from saved suggestions, or enters as
 * latitude and longitude, and restyles the whole screen to match. onCreateView wires up three
 * entry points: the search box, the suggestion list fed by the Room city view model, and a
 * coordinate dialog. Each one checks connectivity, switches the panels to the loading state and
 * enqueues a Retrofit call. A successful reply goes to setUiFragmentByQuery, which fills the text
 * views, reverse-geocodes the coordinates and uses the weather icon code to choose an icon, an
 * animated background, a text colour and a GIF from Firebase Storage. Errors and failures go
 * through setTheVisibilityQuery, which toggles the four panels and clears the background that
 * MainActivity shares across screens. Units come from SharedPreferences indices read when the view
 * is built and again when a result is drawn.
 */
package com.elrato.myweather.fragments

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.elrato.myweather.R
import com.elrato.myweather.activities.MainActivity
import com.elrato.myweather.databinding.FragmentQueryCityBinding
import com.elrato.myweather.modelQuery.currentWeatherByQuery
import com.elrato.myweather.room.City
import com.elrato.myweather.room.cityViewModel
import com.elrato.myweather.utility.Constants

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pl.droidsonroids.gif.GifDrawable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps state across the view's lifetime: the suggestion adapter and listOfCitiesSaved share one
 * backing list, and binding is replaced on each onCreateView, so callbacks always write to the
 * newest view.
 */
class QueryCityFragment : Fragment() {
    /**
     * Backing list of the suggestion adapter; getWeatherByLocation also checks it to decide
     * whether a successful query is new and must be stored.
     */
    private lateinit var listOfCitiesSaved: ArrayList<String>
    private lateinit var adapterListSavedCities: ArrayAdapter<String>
    /**
     * Assigned in getSavedDataCities during onCreateView; insertCity calls addCity on it, so
     * storing a city assumes the view has been created.
     */
    private lateinit var CityViewModel: cityViewModel
    /**
     * Assigned only when onCreate has a context; setUiFragmentByQuery uses it to turn the response
     * coordinates into a place line.
     */
    private lateinit var geocoder: Geocoder
    /**
     * Reused for three preference files in turn: temperature mode in onCreateView, then pressure
     * and visibility in setUiFragmentByQuery, so its current file depends on which of these ran
     * last.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Starts at the storage root; each icon branch in setUiFragmentByQuery replaces it with a
     * reference to a single GIF object.
     */
    private lateinit var storageRef: StorageReference
    /**
     * Public and reassigned on every onCreateView; the listeners and network callbacks read this
     * field, not a captured copy.
     */
    lateinit var binding: FragmentQueryCityBinding

    /**
     * Runs before onCreateView, so geocoder and storageRef are set before any search can be
     * submitted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check guards requireContext, which throws when the fragment is not attached; if it
        // fails, geocoder stays unassigned.
        if (context != null){
            geocoder = Geocoder(requireContext(), Locale.getDefault())
        }
        storageRef = FirebaseStorage.getInstance().reference

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater rather than the inflater parameter; false leaves
        // attaching the root to the fragment manager.
        binding = FragmentQueryCityBinding.inflate(layoutInflater, container, false)

        // Hides the activity-wide GIF view so an animation from an earlier screen doesn't show
        // behind the search UI until a result is drawn.
        MainActivity.gif_background.visibility = View.GONE

        // This must run after binding is inflated, because it attaches the adapter to
        // binding.listOfSuggSerach.
        getSavedDataCities()

        if (context != null) {
            // The stored index selects an entry of Constants.listOfTempSetting and is written to
            // the shared LocationFragment.tempMode; when nothing was saved, index 0 is used.
            sharedPreferences = requireContext().getSharedPreferences("tempModeSharedPreferences", MODE_PRIVATE)
            val index = sharedPreferences.getInt(Constants.indexTemSettingModeShP, 0)
            LocationFragment.tempMode = Constants.listOfTempSetting[index]

        }
        // Chosen once per view and captured by every listener below, so a changed temperature
        // setting takes effect only on the next onCreateView. Only the exact label "Celsius (°C)"
        // picks the metric string; any other mode picks imperial. A null context leaves it null,
        // and the !! at each call site would then throw.
        val tempModeForSite: String? = if (LocationFragment.tempMode == "Celsius (°C)") {
            context?.getString(R.string.metric)

        } else {
            context?.getString(R.string.imperial)
        }


        // Looked up by id rather than through binding; the same view is fetched again inside the
        // listener to clear its focus.
        val sch: SearchView = binding.root.findViewById(R.id.search_query)
        sch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A submit shows only the loading panel before the request, then clears the background
            // and hides the suggestions whatever the connectivity result was.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (context != null) {
                    // With no Wi-Fi or cellular transport the request is skipped, and the
                    // no-connection panel is shown instead.
                    if (checkForInternetByQuery(requireContext())) {
                        setTheVisibilityQuery(View.GONE, View.GONE, View.GONE, View.VISIBLE, false)
                        // query!! assumes the SearchView never submits null. The text is trimmed
                        // inside getWeatherByLocation, but the untrimmed text is what gets
                        // compared with the saved list and stored.
                        getWeatherByLocation(
                            query!!, tempModeForSite!!, getString(R.string.lang)
                        )

                    } else {
                        // Sets the four panels by hand instead of calling setTheVisibilityQuery;
                        // the background is cleared by the lines after this block.
                        binding.root.findViewById<LinearLayout>(R.id.ll_all_weather_desgin_by_query).visibility =
                            View.GONE
                        binding.root.findViewById<LinearLayout>(R.id.ll_no_connection_by_query).visibility =
                            View.VISIBLE
                        binding.root.findViewById<LinearLayout>(R.id.ll_progress_loading_by_query).visibility =
                            View.GONE
                        binding.root.findViewById<LinearLayout>(R.id.ll_find_place_by_query).visibility =
                            View.GONE
                    }


                }

                // Runs on every submit, including offline, so the shared layout is plain white
                // with no GIF until a result is drawn.
                MainActivity.consLayout.setBackgroundColor(Color.WHITE)
                MainActivity.gif_background.setImageResource(0)
                binding.root.findViewById<SearchView>(R.id.search_query)
                    .clearFocus()
                binding.root.findViewById<ListView>(R.id.listOfSuggSerach).visibility = View.GONE

                // Returning true tells SearchView the submit is handled, so it does not start its
                // default search action.
                return true
            }

            // Filters the saved-city suggestions on each keystroke; an empty box hides the list
            // instead of showing every saved name.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText == "") {
                    binding.listOfSuggSerach.visibility = View.GONE
                } else {
                    binding.listOfSuggSerach.visibility = View.VISIBLE
                    // ArrayAdapter's filter runs asynchronously and keeps items whose text, or any
                    // word in it, starts with the typed text, ignoring case; for example "par"
                    // keeps "Paris".
                    adapterListSavedCities.filter.filter(newText)
                    adapterListSavedCities.notifyDataSetChanged()
                }
                // Returning false leaves SearchView's default handling of the text change in
                // place.
                return false
            }


        })

        // The floating button opens a dialog for latitude and longitude, a second way to query
        // besides the search box.
        binding.root.findViewById<FloatingActionButton>(R.id.fb_searchByCoord).setOnClickListener {
            if (context != null) {


                // Inflated with a null parent because the dialog supplies its own container
                // through setView.
                val view: View =
                    LayoutInflater.from(requireContext()).inflate(R.layout.setting_coordinate, null, false)
                val dialog: AlertDialog =
                    MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.set_your_coordinate))
                        .setView(view)
                        .setPositiveButton(
                            getString(R.string.ok)
                        ) { _, _ ->
                            MainActivity.gif_background.setImageResource(0)
                            // Emptying the box fires onQueryTextChange with an empty string, which
                            // hides the suggestion list; SearchView does not submit an empty
                            // query, so the search listener's request does not run.
                            binding.root.findViewById<SearchView>(R.id.search_query)
                                .setQuery("", true)
                            // Both values are passed on as raw text, with no parsing or range
                            // check, so validation is left to the server; an unsuccessful reply
                            // shows the check-coordinates toast.
                            val lat = view.findViewById<EditText>(R.id.et_lat).text.toString()
                            val log = view.findViewById<EditText>(R.id.et_lon).text.toString()


                            // Same connectivity check as the search path; offline, only the
                            // no-connection panel is shown and the background is reset.
                            if (checkForInternetByQuery(requireContext())) {
                                setTheVisibilityQuery(
                                    View.GONE,
                                    View.GONE,
                                    View.GONE,
                                    View.VISIBLE,
                                    false
                                )
                                getWeatherByLocationWithCoord(
                                    lat,
                                    log,
                                    tempModeForSite!!,
                                    getString(R.string.lang)
                                )
                            } else {
                                binding.root.findViewById<LinearLayout>(R.id.ll_all_weather_desgin_by_query).visibility =
                                    View.GONE
                                binding.root.findViewById<LinearLayout>(R.id.ll_no_connection_by_query).visibility =
                                    View.VISIBLE
                                binding.root.findViewById<LinearLayout>(R.id.ll_progress_loading_by_query).visibility =
                                    View.GONE
                                // The background is reset inline here because this branch does not
                                // go through setTheVisibilityQuery.
                                MainActivity.consLayout.setBackgroundColor(Color.WHITE)
                                MainActivity.gif_background.setImageResource(0)
                            }


                        }.setNegativeButton(
                            getString(R.string.cancel)
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }.create()
                // The button lambdas run later, on the main thread, when the user presses OK or
                // Cancel.
                dialog.show()
            }

        }
        // Both animations start when the view is created, even though the weather panels may still
        // be hidden at that point.
        binding.ivWeatherByQuery.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.animation_icon_weather
            )
        )
        binding.llOtherAllByQuery.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.animation_other
            )
        )
        // Tapping a suggestion runs the same request as a submit. getItem returns from the
        // filtered list, so the position matches what the user sees.
        binding.listOfSuggSerach.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, l ->
                val placeNameSelected = adapterListSavedCities.getItem(position)!!
                // requireContext is called without a null check here; it needs the fragment to be
                // attached when the item is clicked.
                if (checkForInternetByQuery(requireContext())) {
                    setTheVisibilityQuery(View.GONE, View.GONE, View.GONE, View.VISIBLE, false)
                    getWeatherByLocation(
                        placeNameSelected, tempModeForSite!!, getString(R.string.lang)
                    )
                } else {
                    // The offline case goes through setTheVisibilityQuery with getWeather false,
                    // which also clears the shared background.
                    setTheVisibilityQuery(View.GONE, View.VISIBLE, View.GONE, View.GONE, false)
                }
                // The typed text stays in the box, so the list is hidden explicitly along with
                // clearing focus.
                binding.root.findViewById<SearchView>(R.id.search_query).clearFocus()
                binding.root.findViewById<ListView>(R.id.listOfSuggSerach).visibility = View.GONE


            }

        return binding.root
    }

    /**
     * The adapter is backed by listOfCitiesSaved. The Room observer refills it with the stored names,
     * and binding must already exist when this runs.
     */
    private fun getSavedDataCities() {
        // A new list is made for each view, so an adapter never shares its list with the adapter
        // of an earlier view.
        listOfCitiesSaved = ArrayList()
        // Scoped to this fragment, so the same view model instance survives view recreation while
        // the fragment lives.
        CityViewModel = ViewModelProvider(this).get(cityViewModel::class.java)
        // Room rows arrive asynchronously. The list starts empty and is refilled on each emission
        // while the view lifecycle is active.
        CityViewModel.readAllData.observe(viewLifecycleOwner) { data ->
            listOfCitiesSaved.clear()
            // Only names are kept; the other columns of each City are dropped. Nothing notifies
            // the adapter here; the text-change listener calls notifyDataSetChanged after each
            // filter.
            data.forEach {
                listOfCitiesSaved.add(
                    it.cityName
                )

            }

        }
        // The adapter wraps listOfCitiesSaved directly, so names the observer adds are seen by the
        // adapter without copying.
        if (context != null) {
            adapterListSavedCities =
                ArrayAdapter(requireContext(), R.layout.list_item_search_saved, listOfCitiesSaved)
            binding.listOfSuggSerach.adapter = adapterListSavedCities
        }

    }

    /**
     * Kept static so other screens can call the check with any Context, without an instance of
     * this fragment.
     */
    companion object {
        /**
         * Also used by LocationFragment before it asks for the weather.
         */
        fun checkForInternetByQuery(context: Context): Boolean {

            // get the connectivity manager service
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Returns a Network object corresponding to
            // the currently active default data network.
            val network = connectivityManager.activeNetwork ?: return false

            // Representation of the capabilities of an active network.
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

            // Only Wi-Fi and cellular count as connected; an active network on another transport,
            // such as Ethernet, returns false. It looks at transport only, not at whether the
            // network actually reaches the internet.
            return when {
                // Indicates this network uses a Wi-Fi transport,
                // or WiFi has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                // Indicates this network uses a Cellular transport. or
                // Cellular has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                // else return false
                else -> false
            }
        }
    }

    /**
     * Fetches the weather for a free-text place name and, on success, stores the name as a saved
     * city before drawing the result.
     */
    private fun getWeatherByLocation(query: String, modeTemp: String, lang: String) {


        // instanceRetrofit is nullable; when it is null the ?. chain skips the request and the
        // loading panel set by the caller stays visible.
        Constants.instanceRetrofit?.getCurrentWeatherByQuery(
            query.trim(), "YOUR_API_KEY", modeTemp, lang
        )?.enqueue(object : Callback<currentWeatherByQuery> {
            // Retrofit calls this on the main thread for any HTTP reply, so an error status from
            // the server arrives here, not in onFailure.
            override fun onResponse(
                call: Call<currentWeatherByQuery>, response: Response<currentWeatherByQuery>
            ) {
                if (response.isSuccessful) {
                    // Only successful names not already in the list are stored, so a place the
                    // server rejects is never saved. The match is case-sensitive: "paris" and
                    // "Paris" would both be stored.
                    if (!listOfCitiesSaved.contains(query)) {
                        insertCity(query)
                    }
                    // Drawing the result also switches the panels to the weather view and sets the
                    // background.
                    setUiFragmentByQuery(response.body())
                } else {
                    // The check skips the toast when the fragment has detached before the reply;
                    // the panel update below still goes through binding.
                    if (context != null) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.try_another_city),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                    // An error status shows the find-place panel rather than the no-connection
                    // one, and the background is cleared because getWeather is false.
                    setTheVisibilityQuery(View.GONE, View.GONE, View.VISIBLE, View.GONE, false)
                }
            }

            // Called when the request could not be sent or its response could not be processed;
            // shows the no-connection panel.
            override fun onFailure(call: Call<currentWeatherByQuery>, t: Throwable) {

                if (context != null) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.no_connection_check_your_connection_please),
                        Toast.LENGTH_LONG
                    ).show()
                }

                setTheVisibilityQuery(View.GONE, View.VISIBLE, View.GONE, View.GONE, false)

            }

        })


    }

    /**
     * Saves the name through the view model and adds it to the adapter at once, so it appears in
     * suggestions before Room emits; that emission then clears and refills the list from storage.
     * The local val shadows the parameter with the entity built from it.
     */
    private fun insertCity(city: String) {
        val city = City(0, city)
        CityViewModel.addCity(city)
        adapterListSavedCities.add(city.cityName)
        adapterListSavedCities.notifyDataSetChanged()
    }

    /**
     * Same flow as getWeatherByLocation but by coordinates; a coordinate result is never stored as
     * a saved city.
     */
    private fun getWeatherByLocationWithCoord(lat: String, lon: String, modeTemp: String, lang: String) {

        Constants.instanceRetrofit?.getCurrentWeatherByQueryLatLon(
            lat,
            lon,
            "YOUR_API_KEY",
            modeTemp,
            lang
        )?.enqueue(object : Callback<currentWeatherByQuery> {
            override fun onResponse(
                call: Call<currentWeatherByQuery>, response: Response<currentWeatherByQuery>
            ) {
                // Hides the GIF view on any HTTP reply; setUiFragmentByQuery makes it visible
                // again on success.
                MainActivity.gif_background.visibility = View.GONE

                if (response.isSuccessful) {

                    setUiFragmentByQuery(response.body())
                } else {
                    if (context != null) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.check_coordinates),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // An error status here shows the find-place panel, after the check-coordinates
                    // toast above.
                    setTheVisibilityQuery(View.GONE, View.GONE, View.VISIBLE, View.GONE, false)
                }
            }

            // Same failure handling as the name search: a toast when still attached, then the
            // no-connection panel.
            override fun onFailure(call: Call<currentWeatherByQuery>, t: Throwable) {
                if (context != null) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.no_connection_check_your_connection_please),
                        Toast.LENGTH_LONG
                    ).show()
                }


                setTheVisibilityQuery(View.GONE, View.VISIBLE, View.GONE, View.GONE, false)

            }

        })
    }

    /**
     * Fills every weather field from one response and restyles the shared activity background. It
     * assumes a non-null body with at least one entry in weather. The dt, sunrise and sunset
     * fields are Unix seconds and are multiplied by 1000 to build a Date.
     */
    private fun setUiFragmentByQuery(currentWeather: currentWeatherByQuery?) {


        // Reads tempMode again instead of using the value captured in onCreateView; both come from
        // the same label, so the sign matches the units that were requested.
        val tempSign: String? = if (LocationFragment.tempMode == "Celsius (°C)") {
            context?.getString(R.string.celecius_lettre)
        } else {
            context?.getString(R.string.fernhite_letter)
        }

        // getWeather is true so the background is kept; the icon branch below sets a new one.
        setTheVisibilityQuery(View.VISIBLE, View.GONE, View.GONE, View.GONE, true)
        binding.root.findViewById<TextView>(R.id.tv_region_by_query).text =
            currentWeather!!.name


        // Uses one decimal in the default locale; for example 21.456 becomes "21.5" followed by
        // the sign, and a locale such as French writes "21,5".
        binding.root.findViewById<TextView>(R.id.tv_temp_by_query).text =
            String.format("%.1f", currentWeather.main.temp) + tempSign

        // This returns at most one address for the response's coordinates, and the call blocks on
        // the current thread. A null list throws at the !! below; a geocoder that can't be reached
        // gives an empty list.
        val location = try {
            geocoder.getFromLocation(currentWeather.coord.lat, currentWeather.coord.lon, 1)
        } catch (e: IOException) {
            emptyList()
        }

        // No locale or time zone is given, so day names follow the device language and the time is
        // shown in the device's zone.
        val format = SimpleDateFormat("E, dd-MM-yyyy, HH:mm:ss")
        // Seconds to milliseconds; for example dt 1700000000 becomes 1700000000000 before
        // formatting.
        val timeGMT = format.format(Date(currentWeather.dt * 1000))
        // A missing address or country gives an empty string rather than the text "null".
        val countryForEx = location!!.getOrNull(0)?.countryName ?: ""
        // Concatenation turns a null field into the text "null", so each piece is compared with
        // its prefix plus "null" and replaced by "" when the field is missing. For example a null
        // adminArea gives newline plus "null", which becomes "".
        val reginForEx = ("\n" + location.getOrNull(0)?.adminArea).let {
            if (it == "\nnull") {
                ""
            } else {
                it

            }
        }
        // Same pattern with a comma prefix; for example adminArea "X" and subAdminArea "Y" give a
        // newline, then "X,Y".
        val villageForEx = ("," + location.getOrNull(0)?.subAdminArea).let {
            if (it == ",null") {
                ""
            } else {
                it

            }
        }
        // Starts a new line for the sub-locality only when it is present.
        val cityForEx = ("\n" + location.getOrNull(0)?.subLocality).let {
            if (it == "\nnull") {
                ""
            } else {
                it
            }
        }
        // The street is joined to the sub-locality with a comma, again only when present.
        val streetForEx = ("," + location.getOrNull(0)?.thoroughfare).let {
            if (it == ",null") {
                ""
            } else {
                it
            }
        }

        // With an empty location list every part collapses to "", leaving only a newline before
        // the time.
        binding.root.findViewById<TextView>(R.id.tv_place_ex_by_query).text =
            countryForEx + reginForEx + villageForEx + cityForEx + streetForEx + "\n" + timeGMT

        // feels_like uses the same one-decimal format and sign as the main temperature.
        binding.root.findViewById<TextView>(R.id.tv_temp_feels_like_by_query).text =
            context?.getString(R.string.feels_like) + String.format("%.1f", currentWeather.main.feels_like) + tempSign
        // Temp file for the background GIF
        val localFile = File.createTempFile("temp_file", ".gif")
        // Each icon code picks the weather icon, a frame-animated background drawable, a GIF named
        // after the code and a text colour. A code not listed leaves the previous icon, background
        // and colours in place. Only weather[0] is used. Day codes 01d, 02d, 03d, 13d and 50d use
        // black text; 04d, 09d, 10d and 11d use white, and of the night codes only 03n uses black.
        when (currentWeather.weather[0].icon) {
            "01d" -> {
                // Sets the icon first, then swaps in the clear-sky day drawable and starts its
                // frames before the GIF download begins.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i01d)
                // The drawable must be an AnimationDrawable; the cast on the next line throws
                // ClassCastException otherwise.
                MainActivity.consLayout.setBackgroundResource(R.drawable.clearsky_day_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                // Fade durations are in milliseconds, so each frame change cross-fades over six
                // seconds.
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                // The object path is the icon code plus "V.gif"; for "01d" it is /GIFS
                // BACKGROUND/01dV.gif. Each branch overwrites the field, so storageRef always
                // points at the last GIF requested.
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                // Downloads into the temp file asynchronously; the listeners run on the main
                // thread after setUiFragmentByQuery has returned.
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        // GifDrawable decodes the downloaded file. Glide is bound to
                        // MainActivity.context rather than this fragment, so the load follows that
                        // context's lifecycle.
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }
                    .addOnFailureListener {

                        // Reapplies the same drawable and restarts the animation, so the gradient
                        // background remains when no GIF can be fetched.
                        MainActivity.consLayout.setBackgroundResource(R.drawable.clearsky_day_background)
                        frameAnimation.start()
                        // Handle any errors
                    }
                changeColorsText(Color.BLACK)
            }
            "01n" -> {
                // Same steps as 01d with the clear-sky night drawable and white text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i01n)
                MainActivity.consLayout.setBackgroundResource(R.drawable.clearsky_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors

                        MainActivity.consLayout.setBackgroundResource(R.drawable.clearsky_night_background)
                        frameAnimation.start()
                    }

                changeColorsText(Color.WHITE)
            }
            "02d" -> {
                // Same steps with the few-clouds drawable and black text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i02d)
                MainActivity.consLayout.setBackgroundResource(R.drawable.few_clouds_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors

                        MainActivity.consLayout.setBackgroundResource(R.drawable.few_clouds_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.BLACK)
            }
            "02n" -> {
                // Same steps with the few-clouds night drawable and white text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i02n)

                MainActivity.consLayout.setBackgroundResource(R.drawable.few_clouds_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors

                        MainActivity.consLayout.setBackgroundResource(R.drawable.few_clouds_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }
            "03d" -> {
                // Uses the cloudy day drawable with black text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i03d)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_day_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors

                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_day_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.BLACK)
            }
            "03n" -> {
                // Uses the cloudy night drawable, but with black text, unlike the other night
                // codes.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i03n)
                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors

                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.BLACK)
            }
            "04d" -> {
                // Uses the cloudy day drawable with white text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i04d)
                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_day_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors

                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_day_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }
            "04n" -> {
                // Uses the cloudy night drawable with white text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i04n)
                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors

                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }
            "09d" -> {
                // This day code uses the cloudy night drawable with white text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i09d)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }
            "09n" -> {
                // Uses the cloudy night drawable with white text, the same as 09d.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i09n)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }


            "10d" -> {
                // This day code uses the cloudy night drawable with white text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i10d)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }
            "10n" -> {
                // Same drawable and colour as 10d.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i10n)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }

            "11d" -> {
                // This day code uses the cloudy night drawable with white text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i11d)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }
            "11n" -> {
                // Same drawable and colour as 11d.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i11n)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }
            "13d" -> {
                // Uses the cloudy day drawable with black text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i13d)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_day_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_day_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.BLACK)
            }
            "13n" -> {
                // Uses the cloudy night drawable with white text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i13n)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }
            "50d" -> {
                // Uses the cloudy day drawable with black text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i50d)

                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_day_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_day_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.BLACK)
            }

            "50n" -> {
                // Uses the cloudy night drawable with white text.
                binding.root.findViewById<ImageView>(R.id.iv_weather_by_query)
                    .setImageResource(R.drawable.i50n)
                MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                val frameAnimation = MainActivity.consLayout.background as AnimationDrawable
                frameAnimation.setEnterFadeDuration(6000)
                frameAnimation.setExitFadeDuration(6000)
                frameAnimation.start()
                val icon = currentWeather.weather[0].icon
                storageRef = FirebaseStorage.getInstance().getReference("/GIFS BACKGROUND/" + icon + "V.gif")
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        val gifFromPath = GifDrawable(localFile.absolutePath)
                        Glide.with(MainActivity.context)
                            .load(gifFromPath)
                            .into(MainActivity.gif_background)
                    }.addOnFailureListener {
                        // Handle any errors
                        MainActivity.consLayout.setBackgroundResource(R.drawable.cloudy_night_background)
                        frameAnimation.start()
                    }
                changeColorsText(Color.WHITE)
            }
        }
        // Made visible after the switch for every code, even when no branch matched; the GIF
        // itself arrives later from the download listener.
        MainActivity.gif_background.visibility = View.VISIBLE


        // Shown exactly as received in weather[0].
        binding.root.findViewById<TextView>(R.id.tv_weather_describ_by_query).text = currentWeather.weather[0].description

        // Formatted in the device's time zone, so a distant city's sunrise shows in the device's
        // local time, not the city's.
        binding.root.findViewById<TextView>(R.id.tv_sunrise_by_query).text =
            SimpleDateFormat(
                "HH:mm:ss"
            ).format(Date(currentWeather.sys.sunrise * 1000))
        binding.root.findViewById<TextView>(R.id.tv_sunset_by_query).text =
            SimpleDateFormat(
                "HH:mm:ss"
            ).format(Date(currentWeather.sys.sunset * 1000))

        // Cloud cover and humidity are whole values followed by the percentage string.
        binding.root.findViewById<TextView>(R.id.tv_clouds_by_query).text =
            currentWeather.clouds.all.toString() + context?.getString(R.string.percentage)
        binding.root.findViewById<TextView>(R.id.tv_humidity_by_query).text =
            currentWeather.main.humidity.toString() + context?.getString(R.string.percentage)

        // Pressure index 0 keeps the raw value with the millibar unit, 1 converts to atmospheres,
        // and any other value converts to mmHg.
        if (context != null) {
            sharedPreferences = requireContext().getSharedPreferences("pressureModeSharedPreferences", MODE_PRIVATE)
            val index = sharedPreferences.getInt(Constants.indexPressureSettingModeShP, 0)
            if (index == 0) {
                binding.root.findViewById<TextView>(R.id.tv_pressure_by_query).text =
                    currentWeather.main.pressure.toString() + getString(R.string.milibar_unit)

            } else if (sharedPreferences.getInt(Constants.indexPressureSettingModeShP, 0) == 1) {
                // Pressure is divided by 1013.25 hPa per atmosphere. For example, 1013 becomes
                // "1.00".
                binding.root.findViewById<TextView>(R.id.tv_pressure_by_query).text =
                    String.format(
                        "%.2f",
                        currentWeather.main.pressure.toDouble() / 1013.25
                    ) + getString(R.string.atmosphere_unité)
            } else {
                // Multiplies hPa by 0.750062 to get mmHg; for example 1013 gives "759.81".
                binding.root.findViewById<TextView>(R.id.tv_pressure_by_query).text =
                    String.format(
                        "%.2f",
                        currentWeather.main.pressure.toDouble() * 0.750062
                    ) + getString(R.string.millimercur_unit)
            }
        }
        if (context != null) {
            // Reads the visibility index from its own preference file; index 0 means kilometres
            // and any other value means miles.
            sharedPreferences = requireActivity().getSharedPreferences("visibiModeSharedPreferences", MODE_PRIVATE)
            val index = sharedPreferences.getInt(Constants.indexVisibiSettingModeShP, 0)
            if (index == 0) {
                // Visibility is divided by 1000 before display. For example, 9500 gives "9.5" plus
                // the km unit.
                binding.root.findViewById<TextView>(R.id.tv_visibility_by_query).text =
                    (currentWeather.visibility / 1000.0).toString() + getString(R.string.unit_visibilty_km)
            } else {

                // Metres to kilometres, then to miles; for example 10000 gives 10 km times
                // 0.621371, shown as "6.21".
                val visibilityInMiles =
                    String.format("%.2f", currentWeather.visibility / 1000.0 * 0.621371)
                binding.root.findViewById<TextView>(R.id.tv_visibility_by_query).text =
                    visibilityInMiles + getString(R.string.unit_miles)
            }
        }
        // Wind values are shown with toString and no rounding; speed and gust share one unit
        // string whichever temperature mode was requested.
        binding.root.findViewById<TextView>(R.id.tv_wind_deg_by_query).text =
            currentWeather.wind.deg.toString() + context?.getString(R.string.unit_degree)

        binding.root.findViewById<TextView>(R.id.tv_wind_gust_by_query).text =
            currentWeather.wind.gust.toString() + context?.getString(R.string.unit_wind_gust_speed_m_s)

        binding.root.findViewById<TextView>(R.id.tv_wind_speed_by_query).text =
            currentWeather.wind.speed.toString() + context?.getString(R.string.unit_wind_gust_speed_m_s)

    }

    /**
     * Applies one colour to the value and title TextViews over the background. The place,
     * feels-like and description texts are not in this list and keep their colours.
     */
    private fun changeColorsText(colorId: Int) {
        binding.root.findViewById<TextView>(R.id.tv_temp_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_region_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_sunrise_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_sunset_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_clouds_title_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_humidity_title_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_pressure_title_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_visibility_title_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_wind_deg_title_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_wind_gust_title_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_wind_speed_title_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_clouds_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_humidity_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_pressure_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_visibility_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_wind_speed_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_wind_gust_by_query).setTextColor(colorId)
        binding.root.findViewById<TextView>(R.id.tv_wind_deg_by_query).setTextColor(colorId)

    }

    /**
     * Sets the four top-level panels in this order: weather, no connection, find place, loading.
     * Each caller in this class makes exactly one of them visible.
     */
    private fun setTheVisibilityQuery(allVisbility: Int, noConnVisbility: Int, findPlaceVisbility: Int, loadingVisbility: Int, getWeather: Boolean) {
        binding.llAllWeatherDesginByQuery.visibility = allVisbility
        binding.llNoConnectionByQuery.visibility = noConnVisbility
        binding.llFindPlaceByQuery.visibility = findPlaceVisbility
        binding.llProgressLoadingByQuery.visibility = loadingVisbility
        // With getWeather false it clears the GIF image and paints the shared layout white, so
        // error and loading states never show a stale weather background.
        if (!getWeather) {
            MainActivity.gif_background.setImageResource(0)
            MainActivity.consLayout.setBackgroundColor(Color.WHITE)
        }
    }


}
