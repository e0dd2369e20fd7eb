/*
 * Holds typed references to the views of the fragment_query_city layout, so callers can reach them
 * without repeated id lookups. A caller gets an instance from inflate, which inflates the layout
 * and passes its root to bind, or calls bind directly on a view tree already inflated from that
 * layout. bind looks up each required child by id in a fixed sequence and throws as soon as one is
 * absent, so any instance that is built has every field filled. The root ScrollView is kept
 * privately and returned by getRoot, and the same object is also exposed as svMainQuery.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrato.myweather.R;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot. Instances are
 * immutable once built: every field is final and is assigned only in the private constructor,
 * which only bind calls.
 */
public final class FragmentQueryCityBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private so outside code reaches it through getRoot, whose
     * return type is narrowed to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The NonNull mark on this and every public field below holds because bind throws before
     * construction whenever a lookup returns null, so no instance ever carries a missing view.
     */
    @NonNull
    public final LottieAnimationView animationFindPlaceByQuery;

    @NonNull
    public final LottieAnimationView animationView2ByQuery;

    @NonNull
    public final LottieAnimationView animationView3ByQuery;

    @NonNull
    public final CardView cardSearch;

    @NonNull
    public final FloatingActionButton fbSearchByCoord;

    @NonNull
    public final ImageView ivCloudsByQuery;

    @NonNull
    public final ImageView ivHumidityByQuery;

    @NonNull
    public final ImageView ivPressureByQuery;

    @NonNull
    public final ImageView ivSunriseByQuery;

    @NonNull
    public final ImageView ivSunsetByQuery;

    @NonNull
    public final ImageView ivVisibilityByQuery;

    @NonNull
    public final ImageView ivWeatherByQuery;

    @NonNull
    public final ImageView ivWindDegByQuery;

    @NonNull
    public final ImageView ivWindGustByQuery;

    @NonNull
    public final ImageView ivWindSpeedByQuery;

    @NonNull
    public final ListView listOfSuggSerach;

    @NonNull
    public final LinearLayout llAllWeatherDesginByQuery;

    @NonNull
    public final LinearLayout llFindPlaceByQuery;

    @NonNull
    public final LinearLayout llNoConnectionByQuery;

    @NonNull
    public final LinearLayout llOtherAllByQuery;

    @NonNull
    public final LinearLayout llProgressLoadingByQuery;

    @NonNull
    public final SearchView searchQuery;

    /**
     * Refers to the same ScrollView object as rootView. bind assigns it by casting the root itself
     * rather than searching for a child, so it needs no id of its own.
     */
    @NonNull
    public final ScrollView svMainQuery;

    /**
     * Value and title TextViews are separate fields with separate ids, so each must exist in the
     * layout and each can be updated on its own.
     */
    @NonNull
    public final TextView tvCloudsByQuery;

    @NonNull
    public final TextView tvCloudsTitleByQuery;

    @NonNull
    public final TextView tvHumidityByQuery;

    @NonNull
    public final TextView tvHumidityTitleByQuery;

    @NonNull
    public final TextView tvPlaceExByQuery;

    @NonNull
    public final TextView tvPressureByQuery;

    @NonNull
    public final TextView tvPressureTitleByQuery;

    @NonNull
    public final TextView tvRegionByQuery;

    @NonNull
    public final TextView tvSunriseByQuery;

    @NonNull
    public final TextView tvSunsetByQuery;

    @NonNull
    public final TextView tvTempByQuery;

    @NonNull
    public final TextView tvTempFeelsLikeByQuery;

    @NonNull
    public final TextView tvVisibilityByQuery;

    @NonNull
    public final TextView tvVisibilityTitleByQuery;

    @NonNull
    public final TextView tvWeatherDescribByQuery;

    @NonNull
    public final TextView tvWindDegByQuery;

    @NonNull
    public final TextView tvWindDegTitleByQuery;

    @NonNull
    public final TextView tvWindGustByQuery;

    @NonNull
    public final TextView tvWindGustTitleByQuery;

    @NonNull
    public final TextView tvWindSpeedByQuery;

    @NonNull
    public final TextView tvWindSpeedTitleByQuery;

    /**
     * Private, so instances come only from bind after every view has been found. It stores the
     * references without checking them and relies on the null checks in bind.
     */
    private FragmentQueryCityBinding(@NonNull ScrollView rootView,
            @NonNull LottieAnimationView animationFindPlaceByQuery,
            @NonNull LottieAnimationView animationView2ByQuery,
            @NonNull LottieAnimationView animationView3ByQuery, @NonNull CardView cardSearch,
            @NonNull FloatingActionButton fbSearchByCoord, @NonNull ImageView ivCloudsByQuery,
            @NonNull ImageView ivHumidityByQuery, @NonNull ImageView ivPressureByQuery,
            @NonNull ImageView ivSunriseByQuery, @NonNull ImageView ivSunsetByQuery,
            @NonNull ImageView ivVisibilityByQuery, @NonNull ImageView ivWeatherByQuery,
            @NonNull ImageView ivWindDegByQuery, @NonNull ImageView ivWindGustByQuery,
            @NonNull ImageView ivWindSpeedByQuery, @NonNull ListView listOfSuggSerach,
            @NonNull LinearLayout llAllWeatherDesginByQuery,
            @NonNull LinearLayout llFindPlaceByQuery, @NonNull LinearLayout llNoConnectionByQuery,
            @NonNull LinearLayout llOtherAllByQuery, @NonNull LinearLayout llProgressLoadingByQuery,
            @NonNull SearchView searchQuery, @NonNull ScrollView svMainQuery,
            @NonNull TextView tvCloudsByQuery, @NonNull TextView tvCloudsTitleByQuery,
            @NonNull TextView tvHumidityByQuery, @NonNull TextView tvHumidityTitleByQuery,
            @NonNull TextView tvPlaceExByQuery, @NonNull TextView tvPressureByQuery,
            @NonNull TextView tvPressureTitleByQuery, @NonNull TextView tvRegionByQuery,
            @NonNull TextView tvSunriseByQuery, @NonNull TextView tvSunsetByQuery,
            @NonNull TextView tvTempByQuery, @NonNull TextView tvTempFeelsLikeByQuery,
            @NonNull TextView tvVisibilityByQuery, @NonNull TextView tvVisibilityTitleByQuery,
            @NonNull TextView tvWeatherDescribByQuery, @NonNull TextView tvWindDegByQuery,
            @NonNull TextView tvWindDegTitleByQuery, @NonNull TextView tvWindGustByQuery,
            @NonNull TextView tvWindGustTitleByQuery, @NonNull TextView tvWindSpeedByQuery,
            @NonNull TextView tvWindSpeedTitleByQuery) {
        // Adding a view means adding a field, a parameter here, an assignment and a lookup plus
        // argument in bind, all in matching positions. The arguments are positional and many share
        // a type, so swapping two TextViews would still compile and quietly wire the wrong views.
        this.rootView = rootView;
        this.animationFindPlaceByQuery = animationFindPlaceByQuery;
        this.animationView2ByQuery = animationView2ByQuery;
        this.animationView3ByQuery = animationView3ByQuery;
        this.cardSearch = cardSearch;
        this.fbSearchByCoord = fbSearchByCoord;
        this.ivCloudsByQuery = ivCloudsByQuery;
        this.ivHumidityByQuery = ivHumidityByQuery;
        this.ivPressureByQuery = ivPressureByQuery;
        this.ivSunriseByQuery = ivSunriseByQuery;
        this.ivSunsetByQuery = ivSunsetByQuery;
        this.ivVisibilityByQuery = ivVisibilityByQuery;
        this.ivWeatherByQuery = ivWeatherByQuery;
        this.ivWindDegByQuery = ivWindDegByQuery;
        this.ivWindGustByQuery = ivWindGustByQuery;
        this.ivWindSpeedByQuery = ivWindSpeedByQuery;
        this.listOfSuggSerach = listOfSuggSerach;
        this.llAllWeatherDesginByQuery = llAllWeatherDesginByQuery;
        this.llFindPlaceByQuery = llFindPlaceByQuery;
        this.llNoConnectionByQuery = llNoConnectionByQuery;
        this.llOtherAllByQuery = llOtherAllByQuery;
        this.llProgressLoadingByQuery = llProgressLoadingByQuery;
        this.searchQuery = searchQuery;
        this.svMainQuery = svMainQuery;
        this.tvCloudsByQuery = tvCloudsByQuery;
        this.tvCloudsTitleByQuery = tvCloudsTitleByQuery;
        this.tvHumidityByQuery = tvHumidityByQuery;
        this.tvHumidityTitleByQuery = tvHumidityTitleByQuery;
        this.tvPlaceExByQuery = tvPlaceExByQuery;
        this.tvPressureByQuery = tvPressureByQuery;
        this.tvPressureTitleByQuery = tvPressureTitleByQuery;
        this.tvRegionByQuery = tvRegionByQuery;
        this.tvSunriseByQuery = tvSunriseByQuery;
        this.tvSunsetByQuery = tvSunsetByQuery;
        this.tvTempByQuery = tvTempByQuery;
        this.tvTempFeelsLikeByQuery = tvTempFeelsLikeByQuery;
        this.tvVisibilityByQuery = tvVisibilityByQuery;
        this.tvVisibilityTitleByQuery = tvVisibilityTitleByQuery;
        this.tvWeatherDescribByQuery = tvWeatherDescribByQuery;
        this.tvWindDegByQuery = tvWindDegByQuery;
        this.tvWindDegTitleByQuery = tvWindDegTitleByQuery;
        this.tvWindGustByQuery = tvWindGustByQuery;
        this.tvWindGustTitleByQuery = tvWindGustTitleByQuery;
        this.tvWindSpeedByQuery = tvWindSpeedByQuery;
        this.tvWindSpeedTitleByQuery = tvWindSpeedTitleByQuery;
    }

    /**
     * Returns the view that was passed to bind, already cast to ScrollView; svMainQuery holds the
     * same object.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no
     * layout parameters for the root, so whoever adds the root to a container later must supply
     * them.
     */
    @NonNull
    public static FragmentQueryCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, because a true flag makes this
     * method call addView on parent.
     */
    @NonNull
    public static FragmentQueryCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes LayoutInflater return the inflated root rather
        // than the parent. A non-null parent still lets it create layout parameters that match the
        // parent's type, and attachment is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_query_city, parent, false);
        // A true flag requires a non-null parent, since parent is dereferenced here. The root is
        // added with the layout parameters set during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree inflated from fragment_query_city, not only one made by inflate. Each
     * step writes the resource id into id before searching. When a lookup returns null and the
     * break leaves the labelled block, id still names the missing view, and the code after the
     * block reports it.
     */
    @NonNull
    public static FragmentQueryCityBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a forward jump. A successful run returns from inside it, so
        // the statements after the block run only after a break.
        missingId: {
            id = R.id.animation_find_place_by_query;
            // findChildViewById is generic in its return type, so this assignment casts the view
            // it finds. A view with this id but an unrelated class raises ClassCastException here
            // instead of the missing-id error below.
            LottieAnimationView animationFindPlaceByQuery = ViewBindings.findChildViewById(rootView, id);
            if (animationFindPlaceByQuery == null) {
                break missingId;
            }

            id = R.id.animation_view2_by_query;
            LottieAnimationView animationView2ByQuery = ViewBindings.findChildViewById(rootView, id);
            if (animationView2ByQuery == null) {
                break missingId;
            }

            id = R.id.animation_view3_by_query;
            LottieAnimationView animationView3ByQuery = ViewBindings.findChildViewById(rootView, id);
            if (animationView3ByQuery == null) {
                break missingId;
            }

            // Each lookup is independent of the others; the only link between steps is the shared
            // id variable, which must be set before the search that uses it.
            id = R.id.cardSearch;
            CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
            if (cardSearch == null) {
                break missingId;
            }

            // FloatingActionButton is the Material Components class, so the layout must declare
            // that class, or a subclass of it, under this id for the cast to succeed.
            id = R.id.fb_searchByCoord;
            FloatingActionButton fbSearchByCoord = ViewBindings.findChildViewById(rootView, id);
            if (fbSearchByCoord == null) {
                break missingId;
            }

            id = R.id.iv_clouds_by_query;
            ImageView ivCloudsByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudsByQuery == null) {
                break missingId;
            }

            id = R.id.iv_humidity_by_query;
            ImageView ivHumidityByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivHumidityByQuery == null) {
                break missingId;
            }

            id = R.id.iv_pressure_by_query;
            ImageView ivPressureByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivPressureByQuery == null) {
                break missingId;
            }

            id = R.id.iv_sunrise_by_query;
            ImageView ivSunriseByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivSunriseByQuery == null) {
                break missingId;
            }

            id = R.id.iv_sunset_by_query;
            ImageView ivSunsetByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivSunsetByQuery == null) {
                break missingId;
            }

            id = R.id.iv_visibility_by_query;
            ImageView ivVisibilityByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivVisibilityByQuery == null) {
                break missingId;
            }

            id = R.id.iv_weather_by_query;
            ImageView ivWeatherByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherByQuery == null) {
                break missingId;
            }

            id = R.id.iv_wind_deg_by_query;
            ImageView ivWindDegByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivWindDegByQuery == null) {
                break missingId;
            }

            id = R.id.iv_wind_gust_by_query;
            ImageView ivWindGustByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivWindGustByQuery == null) {
                break missingId;
            }

            id = R.id.iv_wind_speed_by_query;
            ImageView ivWindSpeedByQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivWindSpeedByQuery == null) {
                break missingId;
            }

            // The first absent id in this sequence is the only one reported. If a layout lacks
            // several views, fixing the reported one and running again reveals the next.
            id = R.id.listOfSuggSerach;
            ListView listOfSuggSerach = ViewBindings.findChildViewById(rootView, id);
            if (listOfSuggSerach == null) {
                break missingId;
            }

            id = R.id.ll_all_weather_desgin_by_query;
            LinearLayout llAllWeatherDesginByQuery = ViewBindings.findChildViewById(rootView, id);
            if (llAllWeatherDesginByQuery == null) {
                break missingId;
            }

            id = R.id.ll_find_place_by_query;
            LinearLayout llFindPlaceByQuery = ViewBindings.findChildViewById(rootView, id);
            if (llFindPlaceByQuery == null) {
                break missingId;
            }

            id = R.id.ll_no_connection_by_query;
            LinearLayout llNoConnectionByQuery = ViewBindings.findChildViewById(rootView, id);
            if (llNoConnectionByQuery == null) {
                break missingId;
            }

            id = R.id.llOtherAllByQuery;
            LinearLayout llOtherAllByQuery = ViewBindings.findChildViewById(rootView, id);
            if (llOtherAllByQuery == null) {
                break missingId;
            }

            id = R.id.ll_progress_loading_by_query;
            LinearLayout llProgressLoadingByQuery = ViewBindings.findChildViewById(rootView, id);
            if (llProgressLoadingByQuery == null) {
                break missingId;
            }

            // SearchView here is the AndroidX AppCompat class. A layout that declares the
            // framework android.widget.SearchView under this id fails the cast, because the two
            // classes are unrelated.
            id = R.id.search_query;
            SearchView searchQuery = ViewBindings.findChildViewById(rootView, id);
            if (searchQuery == null) {
                break missingId;
            }

            // No lookup is needed, because this is the root itself. The cast throws
            // ClassCastException if bind receives a root of another class. id is not reassigned
            // because this step cannot break out of the block.
            ScrollView svMainQuery = (ScrollView) rootView;

            // The TextView lookups follow the same pattern. A view whose class extends TextView,
            // such as a Button, still passes the cast.
            id = R.id.tv_clouds_by_query;
            TextView tvCloudsByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudsByQuery == null) {
                break missingId;
            }

            id = R.id.tv_clouds_title_by_query;
            TextView tvCloudsTitleByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudsTitleByQuery == null) {
                break missingId;
            }

            id = R.id.tv_humidity_by_query;
            TextView tvHumidityByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidityByQuery == null) {
                break missingId;
            }

            id = R.id.tv_humidity_title_by_query;
            TextView tvHumidityTitleByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidityTitleByQuery == null) {
                break missingId;
            }

            id = R.id.tv_place_ex_by_query;
            TextView tvPlaceExByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceExByQuery == null) {
                break missingId;
            }

            id = R.id.tv_pressure_by_query;
            TextView tvPressureByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvPressureByQuery == null) {
                break missingId;
            }

            id = R.id.tv_pressure_title_by_query;
            TextView tvPressureTitleByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvPressureTitleByQuery == null) {
                break missingId;
            }

            // Example: if only tv_region_by_query were absent, every earlier lookup succeeds, id
            // becomes R.id.tv_region_by_query, this check breaks out, and the exception message
            // ends with that resource's name in package:id/name form.
            id = R.id.tv_region_by_query;
            TextView tvRegionByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionByQuery == null) {
                break missingId;
            }

            id = R.id.tv_sunrise_by_query;
            TextView tvSunriseByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvSunriseByQuery == null) {
                break missingId;
            }

            id = R.id.tv_sunset_by_query;
            TextView tvSunsetByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvSunsetByQuery == null) {
                break missingId;
            }

            id = R.id.tv_temp_by_query;
            TextView tvTempByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvTempByQuery == null) {
                break missingId;
            }

            id = R.id.tv_temp_feels_like_by_query;
            TextView tvTempFeelsLikeByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvTempFeelsLikeByQuery == null) {
                break missingId;
            }

            id = R.id.tv_visibility_by_query;
            TextView tvVisibilityByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvVisibilityByQuery == null) {
                break missingId;
            }

            id = R.id.tv_visibility_title_by_query;
            TextView tvVisibilityTitleByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvVisibilityTitleByQuery == null) {
                break missingId;
            }

            // Like every step here, a null result skips all later lookups, so views further down
            // the sequence are not searched for.
            id = R.id.tv_weather_describ_by_query;
            TextView tvWeatherDescribByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDescribByQuery == null) {
                break missingId;
            }

            id = R.id.tv_wind_deg_by_query;
            TextView tvWindDegByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvWindDegByQuery == null) {
                break missingId;
            }

            id = R.id.tv_wind_deg_title_by_query;
            TextView tvWindDegTitleByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvWindDegTitleByQuery == null) {
                break missingId;
            }

            id = R.id.tv_wind_gust_by_query;
            TextView tvWindGustByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvWindGustByQuery == null) {
                break missingId;
            }

            id = R.id.tv_wind_gust_title_by_query;
            TextView tvWindGustTitleByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvWindGustTitleByQuery == null) {
                break missingId;
            }

            id = R.id.tv_wind_speed_by_query;
            TextView tvWindSpeedByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvWindSpeedByQuery == null) {
                break missingId;
            }

            // Last lookup. Once it passes, every local is non-null and the constructor can run.
            id = R.id.tv_wind_speed_title_by_query;
            TextView tvWindSpeedTitleByQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvWindSpeedTitleByQuery == null) {
                break missingId;
            }

            // Arguments are positional and must match the constructor order exactly. rootView is
            // cast again here, and it is the same object already held in svMainQuery.
            return new FragmentQueryCityBinding((ScrollView) rootView, animationFindPlaceByQuery,
                    animationView2ByQuery, animationView3ByQuery, cardSearch, fbSearchByCoord,
                    ivCloudsByQuery, ivHumidityByQuery, ivPressureByQuery, ivSunriseByQuery,
                    ivSunsetByQuery, ivVisibilityByQuery, ivWeatherByQuery, ivWindDegByQuery,
                    ivWindGustByQuery, ivWindSpeedByQuery, listOfSuggSerach,
                    llAllWeatherDesginByQuery, llFindPlaceByQuery, llNoConnectionByQuery,
                    llOtherAllByQuery, llProgressLoadingByQuery, searchQuery, svMainQuery,
                    tvCloudsByQuery, tvCloudsTitleByQuery, tvHumidityByQuery,
                    tvHumidityTitleByQuery, tvPlaceExByQuery, tvPressureByQuery,
                    tvPressureTitleByQuery, tvRegionByQuery, tvSunriseByQuery, tvSunsetByQuery,
                    tvTempByQuery, tvTempFeelsLikeByQuery, tvVisibilityByQuery,
                    tvVisibilityTitleByQuery, tvWeatherDescribByQuery, tvWindDegByQuery,
                    tvWindDegTitleByQuery, tvWindGustByQuery, tvWindGustTitleByQuery,
                    tvWindSpeedByQuery, tvWindSpeedTitleByQuery);
        }
        // Reached only through a break, so id holds the resource id that failed. getResourceName
        // turns it into a readable name, and it throws Resources.NotFoundException if the root's
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding,
        // and the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
