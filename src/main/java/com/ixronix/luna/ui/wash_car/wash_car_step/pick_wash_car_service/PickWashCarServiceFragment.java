/*
 * Lets the user pick a city, then a wash car plant in that city, then one of that plant's
 * services, and set or change the car's default wash service. The route string from the arguments
 * decides which buttons appear and when the select button is enabled; the recognised values are
 * "fromCarInfo", "fromWashCarStep" and "fromWashCarIntro". PickWashCarServicePresenter loads
 * cities, plants and saves, and answers through showCities, showPlants, showServices and
 * showMarketServices. Three values stay in step: defaultWashCarServices, selectedServiceId (the
 * stored default for the shown plant) and the adapter's selected id. Results go to a Listener
 * taken from the parent fragment or the activity.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.pick_wash_car_service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantService;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the presenter's view, as the service adapter's selection callback and as the result
 * callback of the apply-to-all-plants confirmation dialog.
 */
public final class PickWashCarServiceFragment
   extends BaseFragment
   implements PickWashCarServiceView, PickWashCarServiceAdapter.OnServiceSelectedListener, SimpleDialogFragment.OnResultListener
{

   /**
    * Host callbacks: onServicesUpdated follows showMarketServices, onSaveCompleted follows
    * showServices, onIgnored comes from the ignore button and onBack from the intro back button.
    */
   public interface Listener
   {

      void onServicesUpdated();

      void onIgnored();

      void onBack();

      void onSaveCompleted();
   }

   /**
    * Single factory instance; its private constructor means only this instance can build fragments
    * through newInstance.
    */
   public final static FragmentFactory Companion = new FragmentFactory();
   private PickWashCarServicePresenter presenter;
   private PickWashCarServiceAdapter serviceAdapter;
   private String route;
   /**
    * Holds -1 when newInstance was given no car id, because onCreate reads the key with that
    * default.
    */
   private Integer userCarId;
   /**
    * Id of the default service stored for the plant now shown, or the adapter's selection after a
    * save. Under "fromWashCarStep" the select button only enables when the user's pick differs
    * from it.
    */
   private Integer selectedServiceId;
   /**
    * Services already saved as defaults; each entry carries the plant id it belongs to and a pivot
    * whose ids feed selectService and selectedServiceId.
    */
   private ArrayList<WashCarPlantService> defaultWashCarServices;
   private WashCarPlant washCarPlant;
   private ArrayAdapter<String> cityAdapter;
   private ArrayAdapter<String> plantAdapter;
   private AutoCompleteTextView cityInput;
   private AutoCompleteTextView plantInput;
   private Button selectButton;
   private Button introSelectButton;
   /**
    * selectedCity, selectedPlantName and selectedServiceTitle are only recorded so onResult can
    * put them in the analytics event.
    */
   private String selectedCity;
   private String selectedPlantName;
   private String selectedServiceTitle;
   private Listener listener;
   /**
    * Cleared in onDestroyView.
    */
   public Map<Integer, View> cachedViews = new LinkedHashMap<>();

   /**
    * Handles the main select button. If the adapter has no selection it does nothing. It looks up
    * the picked id among defaultWashCarServices and keeps the picked service's title for
    * analytics. Under "fromCarInfo", picking a service that is already a default calls the
    * two-argument selectService with the car id and that entry's pivot id; onServiceSelected
    * labels the button with the remove-default string in that case. Every other case opens the
    * yes/no apply-to-all-plants dialog.
    */
   private static final void onSelectServiceClicked(PickWashCarServiceFragment fragment, View view) {
      PickWashCarServiceAdapter adapter = fragment.serviceAdapter;
      Integer selectedId = adapter != null ? adapter.getSelectedId() : null;
      if (selectedId == null) {
         return;
      }
      int selectedServiceId = selectedId;
      Iterable<WashCarPlantService> services = fragment.defaultWashCarServices;
      WashCarPlantService defaultService = null;
      if (services != null) {
         Iterator<WashCarPlantService> iterator = services.iterator();

         // Linear search for the first default whose id equals the picked id; it ends with null if
         // the iterator runs out, so an empty list gives null.
         do {
            if (!iterator.hasNext()) {
               defaultService = null;
               break;
            }

            WashCarPlantService service = iterator.next();
            if (service.getId() == selectedServiceId) {
               defaultService = service;
               break;
            }
         } while(true);
      }

      PickWashCarServiceAdapter titleAdapter = fragment.serviceAdapter;
      // The title comes from the adapter's selected service pair, not from the defaults list, so
      // it is set even when the pick is not yet a default.
      Pair<WashCarPlantService, String> selectedService = titleAdapter != null ? titleAdapter.getSelectedService() : null;
      String title = null;
      if (selectedService != null) {
         WashCarPlantService service = selectedService.getFirst();
         if (service != null) {
            title = service.getTitle();
         }
      }

      fragment.selectedServiceTitle = title;
      Integer pivotId;
      if (Intrinsics.areEqual(fragment.route, "fromCarInfo") && defaultService != null) {
         WashCarPlantService.Pivot pivot = defaultService.getPivot();
         pivotId = pivot != null ? pivot.getId() : null;
         PickWashCarServicePresenter presenter = fragment.presenter;
         if (presenter != null) {
            presenter.selectService(fragment.userCarId, pivotId);
            return;
         }
      } else {
         // The dialog is shown on the child fragment manager. onResult, this class's
         // OnResultListener method, is the handler that passes the yes or no answer on to the
         // presenter.
         String message = fragment.getString(R.string.pickWashCarService_applyToAllPlant);
         String yes = fragment.getString(R.string.yes);
         String no = fragment.getString(R.string.no);
         SimpleDialogFragment dialog = SimpleDialogFragment.newCancelableDialog(null, message, yes, no, false);
         dialog.show(fragment.getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
      }

   }

   private static final void onIgnoreClicked(PickWashCarServiceFragment fragment, View view) {
      Listener listener = fragment.listener;
      if (listener != null) {
         listener.onIgnored();
      }

   }

   /**
    * Same flow as onSelectServiceClicked for the intro button, keyed on "fromWashCarIntro", and it
    * does not record the service title.
    */
   private static final void onIntroSelectClicked(PickWashCarServiceFragment fragment, View view) {
      PickWashCarServiceAdapter adapter = fragment.serviceAdapter;
      Integer selectedId = adapter != null ? adapter.getSelectedId() : null;
      if (selectedId == null) {
         return;
      }
      int selectedServiceId = selectedId;
      Iterable<WashCarPlantService> services = fragment.defaultWashCarServices;
      WashCarPlantService defaultService = null;
      if (services != null) {
         Iterator<WashCarPlantService> iterator = services.iterator();

         do {
            if (!iterator.hasNext()) {
               defaultService = null;
               break;
            }

            WashCarPlantService service = iterator.next();
            if (service.getId() == selectedServiceId) {
               defaultService = service;
               break;
            }
         } while(true);
      }

      Integer pivotId;
      if (Intrinsics.areEqual(fragment.route, "fromWashCarIntro") && defaultService != null) {
         WashCarPlantService.Pivot pivot = defaultService.getPivot();
         pivotId = pivot != null ? pivot.getId() : null;
         PickWashCarServicePresenter presenter = fragment.presenter;
         if (presenter != null) {
            presenter.selectService(fragment.userCarId, pivotId);
            return;
         }
      } else {
         String message = fragment.getString(R.string.pickWashCarService_applyToAllPlant);
         String yes = fragment.getString(R.string.yes);
         String no = fragment.getString(R.string.no);
         SimpleDialogFragment dialog = SimpleDialogFragment.newCancelableDialog(null, message, yes, no, false);
         dialog.show(fragment.getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
      }

   }

   private static final void onIntroBackClicked(PickWashCarServiceFragment fragment, View view) {
      Listener listener = fragment.listener;
      if (listener != null) {
         listener.onBack();
      }

   }

   /**
    * Tapping the field opens the full suggestion list without the user typing first.
    */
   private static final void showCityDropDown(AutoCompleteTextView cityInput, View view) {
      cityInput.showDropDown();
   }

   /**
    * When a city is picked, the plant text, the service list and the select button are reset
    * before plants are requested. This keeps a stale plant or its services from showing while the
    * new city's plants load. The city text is passed to searchPlants and also kept for analytics.
    */
   private static final void onCitySelected(PickWashCarServiceFragment fragment, AutoCompleteTextView cityInput, AdapterView adapterView, View itemView, int position, long id) {
      AutoCompleteTextView plantInput = fragment.plantInput;
      if (plantInput != null) {
         plantInput.setText("");
      }

      PickWashCarServiceAdapter adapter = fragment.serviceAdapter;
      if (adapter != null) {
         adapter.clear();
      }

      Button selectButton = fragment.selectButton;
      if (selectButton != null) {
         selectButton.setEnabled(false);
      }

      PickWashCarServicePresenter presenter = fragment.presenter;
      if (presenter != null) {
         Editable text = cityInput.getText();
         String city;
         if (text != null) {
            city = text.toString();
         } else {
            city = null;
         }

         presenter.searchPlants(city);
      }

      Editable cityText = cityInput.getText();
      fragment.selectedCity = cityText != null ? cityText.toString() : null;
   }

   private static final void showPlantDropDown(AutoCompleteTextView plantInput, View view) {
      plantInput.showDropDown();
   }

   /**
    * Keeps the plant name for analytics and resolves the typed name to a plant through the
    * presenter; a null text becomes "". With no presenter the plant is null, so updateButtons
    * empties the list.
    */
   private static final void onPlantSelected(PickWashCarServiceFragment fragment, AutoCompleteTextView plantInput, AdapterView adapterView, View itemView, int position, long id) {
      fragment.selectedPlantName = plantInput.getText().toString();
      PickWashCarServicePresenter presenter = fragment.presenter;
      WashCarPlant plant;
      if (presenter == null) {
         plant = null;
      } else {
         Editable text = plantInput.getText();
         String plantName = "";
         if (text != null) {
            String name = text.toString();
            if (name != null) {
               plantName = name;
            }
         }
         plant = presenter.findPlantByName(plantName);
      }

      fragment.updateButtons(plant);
   }

   /**
    * Fills the service list for a plant and sets both buttons from the default stored for that
    * plant. Example: a default entry with wash_car_plant_id 7 and pivot wash_car_plant_service_id
    * 12, and plant 7 offering services 10 and 12. This gives selectedServiceId 12 and row 12
    * preselected. Under "fromCarInfo" the button shows the remove-default label and is enabled
    * because 12 is in the list. A null plant clears the list and leaves selectedServiceId null.
    */
   private final void updateButtons(WashCarPlant plant) {
      Integer plantId = null;
      if (plant == null) {
         plantId = null;
      } else {
         plantId = plant.getId();
      }

      List<WashCarPlantService> services = null;
      if (plant == null) {
         services = null;
      } else {
         services = plant.getServices();
      }

      // the default service already chosen for this plant, if any
      WashCarPlantService matchingDefault = null;
      if (this.defaultWashCarServices != null) {
         for (WashCarPlantService service : this.defaultWashCarServices) {
            int washCarPlantId = service.getWash_car_plant_id();
            // Matches defaults by plant id; with a null plant no entry matches, so no default is
            // carried over.
            if (plantId != null && washCarPlantId == plantId) {
               matchingDefault = service;
               break;
            }
         }
      }

      Integer defaultServiceId;
      if (matchingDefault != null) {
         WashCarPlantService.Pivot pivot = matchingDefault.getPivot();
         defaultServiceId = pivot != null ? pivot.getWash_car_plant_service_id() : null;
      } else {
         defaultServiceId = null;
      }

      // The stored default comes from the pivot's service id, while the button handlers look
      // defaults up by the service's own id.
      this.selectedServiceId = defaultServiceId;
      PickWashCarServiceAdapter adapter = this.serviceAdapter;
      if (adapter != null) {
         // Old rows are cleared and the selection is set before the new data arrives, so rows bind
         // with the preselected default.
         adapter.clear();
         adapter.setSelectedId(this.selectedServiceId);
         adapter.setData(services);
         adapter.notifyDataSetChanged();
      }

      Button button = this.selectButton;
      if (button != null) {
         String text;
         // Only "fromCarInfo" can show the remove-default label, and only when the plant's list
         // contains its stored default.
         if (Intrinsics.areEqual(this.route, "fromCarInfo") && this.selectedServiceId != null) {
            boolean hasDefault = false;
            if (services != null) {
               for (WashCarPlantService service : services) {
                  Integer serviceId = this.selectedServiceId;
                  if (serviceId != null && service.getId() == serviceId) {
                     hasDefault = true;
                     break;
                  }
               }
            }

            if (hasDefault) {
               text = getString(R.string.pickWashCarService_removeDefaultService);
            } else {
               text = getString(R.string.pickWashCarService_selectDefaultService);
            }
         } else {
            text = getString(R.string.pickWashCarService_selectDefaultService);
         }

         button.setText(text);
         boolean enabled = false;
         // Under "fromWashCarStep" the button enables only when the adapter's selection differs
         // from the stored default, so re-saving the same default is not offered.
         if (Intrinsics.areEqual(this.route, "fromWashCarStep")) {
            PickWashCarServiceAdapter stepAdapter = this.serviceAdapter;
            enabled = !Intrinsics.areEqual(stepAdapter != null ? stepAdapter.getSelectedId() : null, this.selectedServiceId);
         } else if (this.selectedServiceId != null) {
            if (services != null) {
               for (WashCarPlantService service : services) {
                  Integer serviceId = this.selectedServiceId;
                  if (serviceId != null && service.getId() == serviceId) {
                     enabled = true;
                     break;
                  }
               }
            }
         }

         button.setEnabled(enabled);
      }

      // The intro button is enabled only when the plant already has its stored default in the
      // list, and its label follows the same test.
      Button introButton = this.introSelectButton;
      if (introButton != null) {
         boolean hasDefault = false;
         if (this.selectedServiceId != null && services != null) {
            for (WashCarPlantService service : services) {
               Integer serviceId = this.selectedServiceId;
               if (serviceId != null && service.getId() == serviceId) {
                  hasDefault = true;
                  break;
               }
            }
         }

         if (hasDefault) {
            introButton.setText(getString(R.string.pickWashCarService_removeDefaultService));
         } else {
            introButton.setText(getString(R.string.pickWashCarService_selectDefaultService));
         }

         introButton.setEnabled(hasDefault);
      }

   }

   /**
    * Called by the adapter when a row is picked. It relabels and enables the buttons from the
    * tapped id rather than from the plant's stored default.
    */
   @Override
   public void onServiceSelected(Integer serviceId, String title) {
      Button button = this.selectButton;
      if (button != null) {
         String text;
         if (Intrinsics.areEqual(this.route, "fromCarInfo")) {
            boolean isDefault = false;
            if (this.defaultWashCarServices != null) {
               for (WashCarPlantService service : this.defaultWashCarServices) {
                  // A pick counts as a default when any entry in defaultWashCarServices has that
                  // id, whatever plant it belongs to.
                  if (serviceId != null && service.getId() == serviceId) {
                     isDefault = true;
                     break;
                  }
               }
            }

            if (isDefault) {
               text = this.getString(R.string.pickWashCarService_removeDefaultService);
            } else {
               text = this.getString(R.string.pickWashCarService_selectDefaultService);
            }
         } else {
            text = this.getString(R.string.pickWashCarService_selectDefaultService);
         }

         button.setText(text);
         boolean enabled;
         if (Intrinsics.areEqual(this.route, "fromWashCarStep")) {
            // Under "fromWashCarStep" the pick must exist and differ from selectedServiceId; on
            // other routes any pick enables the button.
            enabled = serviceId != null && !Intrinsics.areEqual(serviceId, this.selectedServiceId);
         } else {
            enabled = serviceId != null;
         }

         button.setEnabled(enabled);
      }

      // The intro button uses the same default test on every route and enables for any non-null
      // pick.
      button = this.introSelectButton;
      if (button != null) {
         boolean isDefault = false;
         if (this.defaultWashCarServices != null) {
            for (WashCarPlantService service : this.defaultWashCarServices) {
               if (serviceId != null && service.getId() == serviceId) {
                  isDefault = true;
                  break;
               }
            }
         }

         String text;
         if (isDefault) {
            text = this.getString(R.string.pickWashCarService_removeDefaultService);
         } else {
            text = this.getString(R.string.pickWashCarService_selectDefaultService);
         }

         button.setText(text);
         boolean enabled = false;
         if (serviceId != null) {
            enabled = true;
         }

         button.setEnabled(enabled);
      }

   }

   /**
    * Shows the opaque loading page and blocks touches until hideLoading.
    */
   @Override
   public void showLoading() {
      ViewGroup page = this.loadingPage;
      if (page != null) {
         page.setVisibility(View.VISIBLE);
      }

      this.setWindowTouchable(false);
   }

   /**
    * Handles the confirmation dialog. It returns early when the adapter has no selection.
    * Otherwise it sends the car id, the current plant text, the picked id and the yes or no answer
    * to the apply-to-all-plants question to the presenter. The analytics event and reportEvent
    * then follow for both answers, before any save result arrives.
    */
   @Override
   public void onResult(boolean yes, int requestCode) {
      Integer serviceId = null;
      PickWashCarServiceAdapter adapter = this.serviceAdapter;
      if (adapter == null) {
         serviceId = null;
      } else {
         serviceId = adapter.getSelectedId();
      }

      if (serviceId == null) {
         return;
      }

      int selectedId = serviceId;
      PickWashCarServicePresenter presenter = this.presenter;
      if (presenter != null) {
         AutoCompleteTextView plantInput = this.plantInput;
         Editable text;
         String plantName;
         if (plantInput != null && (text = plantInput.getText()) != null) {
            plantName = text.toString();
         } else {
            plantName = null;
         }

         presenter.selectService(this.userCarId, plantName, selectedId, yes);
      }

      Bundle params = new Bundle();
      String userIdKey = this.getString(R.string.analytics_param_userId);
      BasePresenter basePresenter = this.presenter;
      // With no presenter the user id becomes the text "null", because String.valueOf on a null
      // object returns that.
      params.putString(userIdKey, String.valueOf(basePresenter != null ? basePresenter.getUserId() : null));
      params.putString(this.getString(R.string.analytics_param_city), this.selectedCity);
      params.putString(this.getString(R.string.analytics_param_name), this.selectedPlantName);
      params.putString(this.getString(R.string.analytics_param_plan), this.selectedServiceTitle);
      // Timestamp is the device clock in milliseconds since the epoch.
      params.putString(this.getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
      AnalyticsHelper.logEvent(this.getActivity(), "FinishSetWashCar", params);
      PickWashCarServicePresenter eventPresenter = this.presenter;
      if (eventPresenter != null) {
         eventPresenter.reportEvent(this.selectedCity, this.selectedPlantName, this.selectedServiceTitle);
      }
   }

   /**
    * Presenter callback after a save. The adapter's current pick becomes the stored default id,
    * the defaults list is replaced by the returned services, a success toast is shown and the host
    * is told the save completed.
    */
   @Override
   public void showServices(List<? extends WashCarPlantService> services) {
      PickWashCarServiceAdapter adapter = this.serviceAdapter;
      this.selectedServiceId = adapter == null ? null : adapter.getSelectedId();
      if (services != null) {
         ArrayList<WashCarPlantService> current = this.defaultWashCarServices;
         if (current != null) {
            // An existing list is refilled in place; a null list is replaced by a copy, since the
            // field must hold an ArrayList.
            current.clear();
            current.addAll(services);
         }

         this.defaultWashCarServices = current == null ? new ArrayList<WashCarPlantService>(services) : current;
      }

      ToastUtils.showToast(this.getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success, this.getString(R.string.simpleProfile_success), Toast.LENGTH_SHORT);
      Listener listener = this.listener;
      if (listener != null) {
         listener.onSaveCompleted();
      }

   }

   /**
    * Presenter callback that refreshes the defaults like showServices. The selection is read
    * before it is cleared. Afterwards the adapter selection is dropped and the select button
    * disabled, so a new pick is needed before another save, and the host gets onServicesUpdated.
    */
   @Override
   public void showMarketServices(List<? extends WashCarPlantService> services) {
      PickWashCarServiceAdapter adapter = this.serviceAdapter;
      this.selectedServiceId = adapter == null ? null : adapter.getSelectedId();
      if (services != null) {
         ArrayList<WashCarPlantService> current = this.defaultWashCarServices;
         if (current != null) {
            current.clear();
            current.addAll(services);
         }

         this.defaultWashCarServices = current == null ? new ArrayList<WashCarPlantService>(services) : current;
      }

      PickWashCarServiceAdapter serviceAdapter = this.serviceAdapter;
      if (serviceAdapter != null) {
         serviceAdapter.setSelectedId(null);
         serviceAdapter.notifyDataSetChanged();
      }

      Button button = this.selectButton;
      if (button != null) {
         button.setEnabled(false);
      }

      Listener listener = this.listener;
      if (listener != null) {
         listener.onServicesUpdated();
      }

   }

   /**
    * A null list is ignored. Otherwise the adapter bound in initViews is refilled in place, and
    * the city text is set only when a preselected city is given.
    */
   @Override
   public void showCities(List<String> cities, String selectedCity) {
      if (cities == null) {
         return;
      }

      ArrayAdapter<String> adapter = this.cityAdapter;
      if (adapter != null) {
         adapter.clear();
         adapter.addAll(cities);
         adapter.notifyDataSetChanged();
      }

      if (selectedCity != null) {
         AutoCompleteTextView input = this.cityInput;
         if (input != null) {
            input.setText(selectedCity);
         }
      }

   }

   /**
    * Same as showLoading but with the transparent overlay, so the page stays visible while touches
    * are blocked.
    */
   @Override
   public void showProgress() {
      ViewGroup page = this.transparentLoadingPage;
      if (page != null) {
         page.setVisibility(View.VISIBLE);
      }

      this.setWindowTouchable(false);
   }

   /**
    * Prefers a parent fragment implementing Listener, falls back to the activity, and leaves
    * listener null if neither implements it; every callback site checks for null.
    */
   @Override
   protected void onAttachActivity(Activity activity) {
      Fragment parentFragment = this.getParentFragment();
      PickWashCarServiceFragment.Listener parentListener;
      if (parentFragment instanceof Listener) {
         parentListener = (Listener)parentFragment;
      } else {
         parentListener = null;
      }

      Listener result = parentListener;
      if (parentListener == null) {
         boolean isListener = activity instanceof Listener;
         Listener activityListener;
         if (isListener) {
            activityListener = (Listener)activity;
         } else {
            activityListener = null;
         }

         result = activityListener;
      }

      this.listener = result;
   }

   /**
    * Hides both overlays, whichever one was shown, and restores touch input.
    */
   @Override
   public void hideLoading() {
      ViewGroup page = this.loadingPage;
      if (page != null) {
         page.setVisibility(View.GONE);
      }

      page = this.transparentLoadingPage;
      if (page != null) {
         page.setVisibility(View.GONE);
      }

      this.setWindowTouchable(true);
   }

   /**
    * Builds a new adapter for each plant list instead of refilling the old one. Setting the text
    * programmatically does not fire the item-click listener, so a preselected plant must call
    * updateButtons directly to fill its service list.
    */
   @Override
   public void showPlants(List<String> plantNames, WashCarPlant selected) {
      Context context = this.getContext();
      ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, plantNames);
      this.plantAdapter = adapter;
      AutoCompleteTextView input = this.plantInput;
      if (input != null) {
         input.setAdapter(adapter);
      }

      if (selected != null) {
         input = this.plantInput;
         if (input != null) {
            input.setText(selected.getName());
         }

         this.updateButtons(selected);
      }

   }

   /**
    * Binds views each time the view is created. Data loads only when cityAdapter is still null,
    * meaning the first view for this instance. In that case it loads cities and plants for a
    * preselected plant, or cities alone. Adapters and the service adapter are kept on the
    * fragment, so a recreated view shows the same lists and selection without reloading.
    */
   @Override
   protected void initViews(View parent, Bundle savedInstanceState) {
      final PickWashCarServiceFragment fragment = this;
      if (this.cityAdapter == null) {
         WashCarPlant plant = this.washCarPlant;
         PickWashCarServicePresenter presenter;
         if (plant != null) {
            presenter = this.presenter;
            if (presenter != null) {
               presenter.loadCitiesAndPlants(plant);
            }
         } else {
            presenter = this.presenter;
            if (presenter != null) {
               presenter.loadCities();
            }
         }
      }

      final AutoCompleteTextView cityInput = (AutoCompleteTextView)parent.findViewById(ViewIds.actv_pickWashCarService_city);
      ArrayAdapter<String> cityAdapter = this.cityAdapter;
      // A new city adapter starts empty; showCities fills it when the presenter answers.
      if (cityAdapter == null) {
         Context cityContext = cityInput.getContext();
         cityAdapter = new ArrayAdapter<>(cityContext, R.layout.support_simple_spinner_dropdown_item);
      }

      this.cityAdapter = cityAdapter;
      cityInput.setAdapter(cityAdapter);
      cityInput.setOnClickListener(view -> {
         showCityDropDown(cityInput, view);
      });
      cityInput.setOnItemClickListener((adapterView, itemView, position, id) -> {
         onCitySelected(fragment, cityInput, adapterView, itemView, position, id);
      });
      this.cityInput = cityInput;
      final AutoCompleteTextView plantInput = (AutoCompleteTextView)parent.findViewById(ViewIds.actv_pickWashCarService_washCarPlant);
      ArrayAdapter<String> plantAdapter = this.plantAdapter;
      if (plantAdapter == null) {
         Context plantContext = plantInput.getContext();
         plantAdapter = new ArrayAdapter<>(plantContext, R.layout.support_simple_spinner_dropdown_item);
      }

      this.plantAdapter = plantAdapter;
      plantInput.setAdapter(plantAdapter);
      plantInput.setOnClickListener(view -> {
         showPlantDropDown(plantInput, view);
      });
      plantInput.setOnItemClickListener((adapterView, itemView, position, id) -> {
         onPlantSelected(fragment, plantInput, adapterView, itemView, position, id);
      });
      this.plantInput = plantInput;
      RecyclerView rvWashCarService = (RecyclerView)parent.findViewById(ViewIds.rv_pickWashCarService_washCarService);
      Context layoutContext = this.getContext();
      rvWashCarService.setLayoutManager(new LinearLayoutManager(layoutContext));
      Context decorationContext = this.getContext();
      rvWashCarService.addItemDecoration(new SpacingItemDecoration(decorationContext, 15, 2));
      // Created once per fragment instance, so the picked row survives view recreation.
      if (this.serviceAdapter == null) {
         this.serviceAdapter = new PickWashCarServiceAdapter(this);
      }

      rvWashCarService.setAdapter(this.serviceAdapter);
      final Button btnSelect = (Button)parent.findViewById(ViewIds.btn_pickWashCarService_select);
      // The main select button is hidden on the intro route, which uses its own button group
      // instead.
      btnSelect.setVisibility(Intrinsics.areEqual(this.route, "fromWashCarIntro") ? View.GONE : View.VISIBLE);
      boolean fromCarInfo = Intrinsics.areEqual(this.route, "fromCarInfo");
      boolean selectEnabled = false;
      // Under "fromCarInfo" any selection enables the button; on other routes it must also differ
      // from the stored default, matching onServiceSelected.
      if (fromCarInfo) {
         PickWashCarServiceAdapter carInfoAdapter = this.serviceAdapter;
         if ((carInfoAdapter == null ? null : carInfoAdapter.getSelectedId()) != null) {
            selectEnabled = true;
         }
      } else {
         PickWashCarServiceAdapter otherAdapter = this.serviceAdapter;
         Integer selectedId = otherAdapter == null ? null : otherAdapter.getSelectedId();
         if (selectedId != null && !Intrinsics.areEqual(selectedId, this.selectedServiceId)) {
            selectEnabled = true;
         }
      }

      btnSelect.setEnabled(selectEnabled);
      btnSelect.setOnClickListener(view -> {
         onSelectServiceClicked(fragment, view);
      });
      this.selectButton = btnSelect;
      Button btnIgnore = (Button)parent.findViewById(ViewIds.btn_pickWashCarService_ignore);
      boolean fromWashCarStep = Intrinsics.areEqual(this.route, "fromWashCarStep");
      // The ignore button is shown only on "fromWashCarStep".
      btnIgnore.setVisibility(fromWashCarStep ? View.VISIBLE : View.GONE);
      btnIgnore.setOnClickListener(view -> {
         PickWashCarServiceFragment.onIgnoreClicked(fragment, view);
      });
      Group introButtons = (Group)parent.findViewById(ViewIds.grp_pickWashCarService_buttons_fromWashCarIntro);
      boolean fromWashCarIntro = Intrinsics.areEqual(this.route, "fromWashCarIntro");
      // The intro select and back buttons are shown only on "fromWashCarIntro".
      introButtons.setVisibility(fromWashCarIntro ? View.VISIBLE : View.GONE);
      Button btnIntroSelect = (Button)parent.findViewById(ViewIds.btn_pickWashCarService_fromWashCarIntro_selectService);
      PickWashCarServiceAdapter introAdapter = this.serviceAdapter;
      // On a recreated view the intro button starts enabled when a selection was kept.
      btnIntroSelect.setEnabled((introAdapter == null ? null : introAdapter.getSelectedId()) != null);
      btnIntroSelect.setOnClickListener(view -> {
         onIntroSelectClicked(fragment, view);
      });
      this.introSelectButton = btnIntroSelect;
      ((Button)parent.findViewById(ViewIds.btn_pickWashCarService_fromWashCarIntro_back)).setOnClickListener(view -> {
         onIntroBackClicked(fragment, view);
      });
   }

   @Override
   protected int getLayoutResId() {
      return R.layout.fragment_pick_wash_car_service;
   }

   /**
    * The presenter is created only once. State comes from the saved bundle when one exists,
    * otherwise from the arguments bundle fragmentArgs. A missing car id reads as -1.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.presenter == null) {
         this.presenter = new PickWashCarServicePresenter(this);
      }

      if (savedInstanceState == null) {
         savedInstanceState = this.fragmentArgs;
      }

      this.route = savedInstanceState.getString("route");
      this.userCarId = savedInstanceState.getInt("userCarId", -1);
      this.defaultWashCarServices = savedInstanceState.getParcelableArrayList("defaultWashCarServices");
      this.washCarPlant = (WashCarPlant)savedInstanceState.getParcelable("washCarPlant");
      // Only "fromCarInfo" asks for an options menu, which is what lets onPrepareOptionsMenu set
      // the action bar title.
      this.setHasOptionsMenu(Intrinsics.areEqual(this.route, "fromCarInfo"));
   }

   /**
    * Detaches the presenter before the base teardown runs.
    */
   @Override
   public void onDestroy() {
      BasePresenter presenter = this.presenter;
      if (presenter != null) {
         presenter.detach();
      }

      super.onDestroy();
   }

   /**
    * "fromCarInfo" shows the action bar with the wash service title; other routes hide it.
    */
   @Override
   public void onPrepareOptionsMenu(Menu menu) {
      super.onPrepareOptionsMenu(menu);
      if (Intrinsics.areEqual(this.route, "fromCarInfo")) {
         this.setActionBarTitle(this.getString(R.string.car_info_button_washCarService));
         this.setActionBarVisible(true);
      } else {
         this.setActionBarVisible(false);
      }

   }

   /**
    * Writes the keys onCreate reads, so a recreated fragment restores the route, car id, defaults
    * and preselected plant. A null car id is written as 0. The stored default id is also written,
    * under defaultWashCarServiceId, when it is set.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putString("route", this.route);
      Integer carId = this.userCarId;
      outState.putInt("userCarId", carId == null ? 0 : carId.intValue());
      outState.putParcelableArrayList("defaultWashCarServices", this.defaultWashCarServices);
      Integer serviceId = this.selectedServiceId;
      if (serviceId != null) {
         outState.putInt("defaultWashCarServiceId", serviceId);
      }

      outState.putParcelable("washCarPlant", this.washCarPlant);
   }

   public void clearViewCache() {
      this.cachedViews.clear();
   }

   /**
    * Empties cachedViews once the view is gone.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public static final class FragmentFactory {

      private FragmentFactory() {
         super();
      }

      /**
       * Packs the arguments under the same keys onCreate reads. A null car id becomes -1, and the
       * defaults list and plant may be null.
       */
      public final PickWashCarServiceFragment newInstance(String route, Integer userCarId, ArrayList<WashCarPlantService> defaultWashCarServices, WashCarPlant selectedWashCarPlant) {
         Bundle args = new Bundle();
         args.putString("route", route);
         args.putInt("userCarId", userCarId == null ? -1 : userCarId.intValue());
         args.putParcelableArrayList("defaultWashCarServices", defaultWashCarServices);
         args.putParcelable("washCarPlant", selectedWashCarPlant);
         PickWashCarServiceFragment fragment = new PickWashCarServiceFragment();
         fragment.setArguments(args);
         return fragment;
      }
   }
}
