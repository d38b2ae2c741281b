/*
 * Builds and runs the form for adding or editing one car footprint of one of four kinds: fueling,
 * car wash, warranty or parking. initViews always adds a date row and a mileage row, then calls
 * one type-specific builder for a known type to add the remaining rows. Every input writes each
 * edit straight into AddCarFootprintPresenter, which holds the request and is read again to refill
 * rows whenever the view is rebuilt. In edit mode (footprintId above 0) the presenter loads the
 * record once and calls back bindFootprint, which fills the rows and applies the editable flag.
 * The confirm button runs validateAndSubmit; picker choices arrive through showSelectedYear,
 * delete confirmation through onResult, and warranty photos and type go out to the host Listener
 * and return through setWarrantyPhotos and setWarrantyType.
 */
package com.ixronix.luna.ui.garage.car_footprint.add

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.data.model.response.CarFootprint
import com.ixronix.luna.data.model.response.WarrantyPhoto
import com.ixronix.luna.ui.garage.car_footprint.FootprintType
import com.ixronix.luna.ui.selection_page.PickerDialogFragment
import com.ixronix.luna.util.DecimalInputFilter
import com.ixronix.luna.util.ToastUtils
import com.ixronix.luna.util.DateLocationUtils
import com.ixronix.luna.util.addAfterTextChangedListener
import com.ixronix.luna.util.colorLastChar
import com.ixronix.luna.util.custom_view.CustomEditText
import com.ixronix.luna.util.custom_view.LabelValueArrowView
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment
import com.ixronix.luna.util.dpToPx
import com.ixronix.luna.util.formatDecimal
import java.util.ArrayList
import java.util.Calendar

/**
 * Serves as the presenter's view and receives picker choices and dialog results from child
 * fragments shown on childFragmentManager. The row fields below are only set for the rows the
 * current type builds, so any of them may stay null and they are read with ?. calls.
 */
class AddCarFootprintFragment : BaseFragment(),
                               AddCarFootprintView,
                               PickerDialogFragment.PickerListener,
                               SimpleDialogFragment.OnResultListener {
    //Variables
    private var footprintType: FootprintType? = null
    /**
     * Id of the footprint being edited. 0 is the default when no id is passed and means a new
     * footprint. Each "footprintId > 0" check in this class selects edit mode: the consumed-fuel
     * row, the button text, the title, the delete item, the one-time load and the isEditing flag
     * passed to saveFootprint.
     */
    private var footprintId: Int = 0
    /**
     * Car the footprint belongs to; it is only passed on to saveFootprint and kept across state
     * saves.
     */
    private var userCarId: Int = 0
    /**
     * Set by bindFootprint from the loaded record. The warranty builder reads it while creating
     * rows, and the field lives on the fragment rather than the view, so a rebuilt view keeps the
     * last bound value without loading again. onPrepareOptionsMenu also uses it to decide whether
     * delete is shown.
     */
    private var editable = true
    
    /**
     * Row height in pixels (64 dp), assigned at the start of initViews. Every builder unwraps it
     * with !!, so builders may only run after that assignment.
     */
    private var itemHeight: Int? = null
    /**
     * Color applied to the last character of required-field labels through colorLastChar; like
     * itemHeight, it is assigned first in initViews.
     */
    private var labelColor: Int? = null
    
    //Member variables
    private var hasLoaded = false
    
    //UI
    private var scrollView: ScrollView? = null
    
    /**
     * Date row, built in initViews for every type. Its displayed value is also what the date
     * picker parses to choose its starting day.
     */
    private var dateView: LabelValueArrowView? = null
    /**
     * Mileage input, built for every type. Edits reach presenter.setMilage as a Long, or as null
     * when the text does not parse.
     */
    private var milageInput: EditText? = null
    
    /**
     * The fueling, car wash, warranty and parking builders all assign this field, but only one of
     * them runs, so it points at that type's location label.
     */
    private var locationLabel: TextView? = null
    /**
     * Location input of whichever type was built. bindFootprint fills it for every record and
     * enables or disables it for warranty and car wash records.
     */
    private var locationInput: EditText? = null
    
    /**
     * Cost label of the built type; only the warranty and car wash paths change its enabled state.
     */
    private var costLabel: TextView? = null
    /**
     * Cost input of the built type. initViews caps its length after the builder has run.
     */
    private var costInput: EditText? = null
    
    //Fueling
    private var fuelTypeView: LabelValueArrowView? = null
    /**
     * Fueling only: liters as a decimal, kept in the presenter as a Double or null.
     */
    private var literInput: EditText? = null
    /**
     * Read-only consumed-fuel row, created only when editing a fueling record; only bindFootprint
     * writes its value.
     */
    private var consumedFuelView: LabelValueArrowView? = null
    
    //Wash car
    private var washCarTypeView: LabelValueArrowView? = null
    /**
     * Car wash service picker row; like the wash type, its value maps to a 1-based code in the
     * presenter.
     */
    private var washCarServiceView: LabelValueArrowView? = null
    
    //Warranty
    private var photoView: LabelValueArrowView? = null
    /**
     * Warranty type row. It holds free text rather than a code, and the choice itself is made by
     * the host Listener.
     */
    private var warrantyTypeView: LabelValueArrowView? = null
    /**
     * Remark title; only its enabled state is changed, following editable.
     */
    private var remarkTitle: TextView? = null
    /**
     * Multi-line remark input, whose touches are routed through onRemarkTouch.
     */
    private var remarkInput: EditText? = null
    
    //Parking
    private var parkingTypeView: LabelValueArrowView? = null
    /**
     * Parking hours input, kept in the presenter as an Int or null.
     */
    private var parkingTimeInput: EditText? = null
    
    //Listener
    private var listener: Listener? = null
    
    //Presenter
    private var presenter: AddCarFootprintPresenter? = null
    
    
    
    /**
     * Adds the fueling rows below date and mileage: fuel type picker, location, liters, cost and,
     * in edit mode only, consumed fuel. Each row is prefilled from the presenter, so a rebuilt
     * view shows values entered before the rebuild.
     */
    private fun addFuelingViews(contentContainer: LinearLayout){
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        
        LabelValueArrowView(context).also{ view ->
            view.setLabel(getString(R.string.addCarFootprint_fueling_type_label))
            view.setValueHint(getString(R.string.addCarFootprint_fueling_type_hint))
            
            // The presenter stores the fuel type as a 1-based code, so code 1 shows the first
            // entry of carFootprint_fuelType. The code must lie between 1 and the array size.
            presenter?.getFuelType()?.let { type ->
                val fuelType = view.resources.getStringArray(R.array.carFootprint_fuelType)
                view.setValue(fuelType[type - 1])
            }
            
            // Opens a picker keyed "fuel"; the selection comes back through showSelectedYear.
            view.setOnClickListener { v -> onFuelTypeClick(v) }
            
            fuelTypeView = view
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_fueling_location_label)
                locationLabel = label
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_fueling_location_hint)
                // setText runs before the listener is attached, so this initial fill is not
                // reported back through it. The same order is kept for every input row in this
                // class.
                input.setText(presenter?.getLocation() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                input.setInputType(InputType.TYPE_CLASS_TEXT)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                input.addAfterTextChangedListener{ text -> presenter?.setLocation(text) }
                
                locationInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_fueling_liter_label).colorLastChar(labelColor!!)
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_fueling_liter_hint)
                // Liters are shown with Double's toString; a stored 40 appears as "40.0".
                input.setText(presenter?.getLiter()?.toString() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                // Numeric keyboard with a decimal point; DecimalInputFilter further limits what
                // can be typed.
                input.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                input.filters = arrayOf(DecimalInputFilter())
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                input.addAfterTextChangedListener{ text -> presenter?.setLiter(text.toDoubleOrNull()) }
                
                literInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_fueling_cost_label).colorLastChar(labelColor!!)
                costLabel = label
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_fueling_cost_hint)
                input.setText(presenter?.getCost()?.toString() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                // Cost accepts whole numbers only.
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                // An empty field sets cost to null, which is reported as missing on submit for
                // every type.
                input.addAfterTextChangedListener { cost -> presenter?.setCost(cost.toLongOrNull()) }
                costInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        if(footprintId > 0) {
            //Only shown when editing an existing footprint
            LabelValueArrowView(context).also{ view ->
                view.setLabel(getString(R.string.addCarFootprint_fueling_consumedFuel_label))
                view.setValueHint(getString(R.string.addCarFootprint_fueling_consumedFuel_hint))
                view.isEnabled = false //Read-only
                
                consumedFuelView = view
                
                contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
            }
        }
    }
    
    /**
     * Adds the car wash rows: wash type picker, service picker, location and cost. Both pickers
     * store 1-based codes into their string arrays, in the same way as the fuel type.
     */
    private fun addWashCarViews(contentContainer: LinearLayout){
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        
        
        LabelValueArrowView(context).also { view ->
            view.setLabel(getString(R.string.addCarFootprint_washCar_type_label))
            view.setValueHint(getString(R.string.addCarFootprint_washCar_type_hint))
            
            // Code 1 shows the first entry of carFootprint_washCarType; the code must stay within
            // the array's bounds.
            presenter?.getWashCarType()?.let { type ->
                val washCarType = view.resources.getStringArray(R.array.carFootprint_washCarType)
                view.setValue(washCarType[type - 1])
            }
            
            // Picker keyed "washCarType"; handled in showSelectedYear.
            view.setOnClickListener { v -> onWashCarTypeClick(v) }
            
            washCarTypeView = view
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        LabelValueArrowView(context).also { view ->
            view.setLabel(getString(R.string.addCarFootprint_washCar_service_label))
            view.setValueHint(getString(R.string.addCarFootprint_washCar_service_hint))
            
            // Service codes index carFootprint_washCarServiceType in the same 1-based way.
            presenter?.getWashCarServiceType()?.let { type ->
                val washCarServiceType =
                    view.resources.getStringArray(R.array.carFootprint_washCarServiceType)
                view.setValue(washCarServiceType[type - 1])
            }
            
            // Picker keyed "washCarServiceType"; handled in showSelectedYear.
            view.setOnClickListener { v -> onWashCarServiceClick(v) }
            
            washCarServiceView = view
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_washCar_location_label)
                locationLabel = label
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_washCar_location_hint)
                input.setText(presenter?.getLocation() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                input.setInputType(InputType.TYPE_CLASS_TEXT)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                input.addAfterTextChangedListener{ text -> presenter?.setLocation(text) }
                
                locationInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_washCar_cost_label).colorLastChar(labelColor!!)
                costLabel = label
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_washCar_cost_hint)
                // Cost is restored from the presenter as a whole number, for example "1500" for a
                // stored 1500.
                input.setText(presenter?.getCost()?.toString() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                input.addAfterTextChangedListener { cost -> presenter?.setCost(cost.toLongOrNull()) }
                costInput = input
            }
    
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
    }
    
    /**
     * Adds the warranty rows. Unlike the other builders, it relabels the existing date row as
     * required and applies editable to the date, cost, type, location and remark rows, so a record
     * bound as read-only stays read-only after the view is rebuilt. The warranty type and photos
     * are not chosen here; clicks hand them to the host Listener.
     */
    private fun addWarrantyViews(contentContainer: LinearLayout){
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        // dateView was already created in initViews before this builder runs, so this only
        // restyles that row.
        dateView?.also{ view ->
            view.setLabel(getString(R.string.addCarFootprint_warranty_date_label).colorLastChar(labelColor!!))
            view.setValueHint(getString(R.string.addCarFootprint_warranty_date_hint))
            view.isEnabled = editable
        }
        
        //Maintenance photos
        LabelValueArrowView(context).also{ view ->
            view.setLabel(getString(R.string.addCarFootprint_warranty_photo_label).colorLastChar(labelColor!!))
            view.setValueHint(getString(R.string.addCarFootprint_warranty_photo_hint))
            
            // A missing or empty photo list leaves the value blank. Otherwise the count is
            // formatted, so three photos fill carMarketInfo_value_photo with 3.
            presenter?.getWarrantyPhotos().also{ photos ->
                val value = if(photos == null || photos.isEmpty()) ""
                else getString(R.string.carMarketInfo_value_photo, photos.size)
                
                view.setValue(value)
            }
            
            // Clicking hands the presenter's current photo list to the host; the updated list
            // returns through setWarrantyPhotos.
            view.setOnClickListener { v -> onWarrantyPhotoClick(v) }
            
            photoView = view
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        //Cost
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_warranty_cost_label).colorLastChar(labelColor!!)
                label.isEnabled = editable
                costLabel = label
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_warranty_cost_hint)
                input.setText(presenter?.getCost()?.toString() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                input.isEnabled = editable
                input.addAfterTextChangedListener{ cost -> presenter?.setCost(cost.toLongOrNull()) }
                costInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        //Warranty type
        LabelValueArrowView(context).also{ view ->
            view.setLabel(getString(R.string.addCarFootprint_warranty_type_label).colorLastChar(labelColor!!))
            view.setValueHint(getString(R.string.addCarFootprint_warranty_type_hint))
            
            // Warranty type is kept as text, not a code, so it is shown exactly as stored.
            view.setValue(presenter?.getWarrantyType() ?: "")
            
            view.isEnabled = editable
            // Passes the row's current text to the host; the new choice returns through
            // setWarrantyType.
            view.setOnClickListener { onWarrantyTypeClick(view) }
            
            warrantyTypeView = view
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        //Location
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_warranty_location_label).colorLastChar(labelColor!!)
                label.isEnabled = editable
                locationLabel = label
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_warranty_location_hint)
                input.setText(presenter?.getLocation() ?: "")
                input.isEnabled = editable
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                input.setInputType(InputType.TYPE_CLASS_TEXT)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                input.addAfterTextChangedListener{ text -> presenter?.setLocation(text)}
                locationInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        //Remark
        inflater.inflate(R.layout.item_add_car_footprint_warranty_remark, contentContainer, false)
                .also{ view ->
            view.findViewById<TextView>(ViewIds.tv_carFootprint_warrantyRemark_title).also{ label ->
                label.isEnabled = editable
                remarkTitle = label
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_carFootprint_warrantyRemark_remark).also{ input ->
                input.setText(presenter?.getRemark() ?: "")
                input.isEnabled = editable
                input.addAfterTextChangedListener{ text -> presenter?.setRemark(text) }
                
                // Lets the remark field scroll inside the outer ScrollView; see onRemarkTouch.
                input.setOnTouchListener{ v, event -> onRemarkTouch(v, event) }
                
                remarkInput = input
            }
            
            // Only the remark row wraps its content instead of using itemHeight, so it can grow
            // with multi-line text.
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }
    
    /**
     * Adds the parking rows: parking type picker, location, parking hours and cost. The parking
     * type uses 1-based codes into carFootprint_parkingType.
     */
    private fun addParkingViews(contentContainer: LinearLayout){
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        
        //Parking type
        LabelValueArrowView(context).also { view ->
            view.setLabel(getString(R.string.addCarFootprint_parking_type_label))
            view.setValueHint(getString(R.string.addCarFootprint_parking_type_hint))
            
            presenter?.getParkingType()?.let{ type ->
                val parkingType = view.resources.getStringArray(R.array.carFootprint_parkingType)
                // Code 1 shows the first parking type; the code must lie within the array's
                // bounds.
                view.setValue(parkingType[type - 1])
            }
            
            // Picker keyed "parkingType"; handled in showSelectedYear.
            view.setOnClickListener { v -> onParkingTypeClick(v) }
            
            parkingTypeView = view
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        //Location
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_parking_location_label)
                locationLabel = label
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_parking_location_hint)
                input.setText(presenter?.getLocation() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                input.setInputType(InputType.TYPE_CLASS_TEXT)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                input.addAfterTextChangedListener{ text -> presenter?.setLocation(text) }
                
                locationInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        //Parking time
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).text =
                    getString(R.string.addCarFootprint_parking_time_label)
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_parking_time_hint)
                input.setText(presenter?.getParkingHours()?.toString() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                // Hours are whole numbers. An empty field, or a value too large for an Int,
                // becomes null; parking hours are not required on submit.
                input.addAfterTextChangedListener { hours ->
                    presenter?.setParkingHours(hours.toIntOrNull())
                }
                
                parkingTimeInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        //Cost
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_parking_cost_label).colorLastChar(labelColor!!)
                costLabel = label
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_parking_cost_hint)
                input.setText(presenter?.getCost()?.toString() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                input.addAfterTextChangedListener { cost -> presenter?.setCost(cost.toLongOrNull()) }
                costInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
    }
    
    /**
     * Checks the presenter's request against the required fields for the type, then either shows
     * one message dialog or asks the presenter to save. Fueling needs date, liters and cost; car
     * wash and parking need date and cost; warranty needs date, mileage, photos, cost, type and
     * location.
     */
    private fun validateAndSubmit(){
        val request = presenter?.getRequest()
        // The label of each missing field is appended on its own line, in the order the checks
        // run.
        val missingFields = StringBuilder()
        when(footprintType){
            FootprintType.FUELING -> {
                // If the request itself is null, every check in the branch counts as missing,
                // because each safe call yields null.
                if(request?.date.isNullOrEmpty()) missingFields.appendLine(getString(R.string.addCarFootprint_date_label))
                if(request?.liter == null) missingFields.appendLine(getString(R.string.addCarFootprint_fueling_liter_label))
                if(request?.price == null) missingFields.appendLine(getString(R.string.addCarFootprint_fueling_cost_label))
            }
            
            FootprintType.WASH_CAR -> {
                if(request?.date.isNullOrEmpty()) missingFields.appendLine(getString(R.string.addCarFootprint_date_label))
                if(request?.price == null) missingFields.appendLine(getString(R.string.addCarFootprint_washCar_cost_label))
            }
            
            FootprintType.WARRANTY -> {
                if(request?.date.isNullOrEmpty()) missingFields.appendLine(getString(R.string.addCarFootprint_warranty_date_label))
                if(request?.kms == null) missingFields.appendLine(getString(R.string.addCarFootprint_milage_label))
                if(request?.maintenance_photos.isNullOrEmpty()) missingFields.appendLine(getString(R.string.addCarFootprint_warranty_photo_label))
                if(request?.price == null) missingFields.appendLine(getString(R.string.addCarFootprint_warranty_cost_label))
                if(request?.maintenance_type.isNullOrEmpty()) missingFields.appendLine(getString(R.string.addCarFootprint_warranty_type_label))
                if(request?.location.isNullOrEmpty()) missingFields.appendLine(getString(R.string.addCarFootprint_warranty_location_label))
            }
            
            FootprintType.PARKING -> {
                if(request?.date.isNullOrEmpty()) missingFields.appendLine(getString(R.string.addCarFootprint_date_label))
                if(request?.price == null) missingFields.appendLine(getString(R.string.addCarFootprint_parking_cost_label))
            }
            
            // With no type nothing is checked, and submit then stops at the type check further
            // down without showing anything.
            null -> {
            }
        }
        
        if(missingFields.isNotEmpty()){
            val incompleteDataMessage = getString(R.string.carMarketInfo_incompleteData_message)
            // Asterisks are stripped from the labels before display. For example, a parking entry
            // with no date and no cost shows the incomplete-data message followed by the date and
            // parking cost labels on separate lines.
            val formattedMissingFields = missingFields.toString().replace("*", "")
            val message = incompleteDataMessage + formattedMissingFields
            
            SimpleDialogFragment.newMessageDialog(
                message, getString(R.string.confirm)
            ).show(childFragmentManager, SimpleDialogFragment::class.java.simpleName)
            
            return
        }
        
        // Reached only when every required field is present. A mileage of exactly 0 is refused for
        // any type, including types where mileage is optional. This check runs before the liters
        // check, so only one of the two messages is shown at a time.
        if(request?.kms == 0L){
            val message = getString(
                R.string.addCarFootprint_nonZeroValue_message,
                getString(R.string.addCarFootprint_milage_label)
            )
            
            SimpleDialogFragment.newMessageDialog(
                message, getString(R.string.confirm)
            ).show(childFragmentManager, SimpleDialogFragment::class.java.simpleName)
            
            return
        }
        else if(request?.liter == 0.0){
            // A liter value of 0.0, from typing "0" or "0.0", is refused in the same way.
            val fieldName = getString(R.string.addCarFootprint_fueling_liter_label).replace("*", "")
            val message = getString(R.string.addCarFootprint_nonZeroValue_message, fieldName)
            
            SimpleDialogFragment.newMessageDialog(
                message, getString(R.string.confirm)
            ).show(childFragmentManager, SimpleDialogFragment::class.java.simpleName)
            
            return
        }
        
        // With a null type nothing is saved and no message is shown.
        val footprintType = this.footprintType ?: return
        
        // footprintId > 0 tells the presenter to update rather than create; the outcome comes back
        // through onFootprintSaved.
        presenter?.saveFootprint(footprintId > 0, footprintType, userCarId)
    }
    
    
    
    /**
     *  [AddCarFootprintView] interface functions
     */
    override fun showLoading() {
        // Shows the loading overlay and blocks touches on the window, so the form cannot be used
        // while a request runs; hideLoading reverses both.
        transparentLoadingPage?.visibility = View.VISIBLE
        setWindowTouchable(false)
    }
    
    override fun hideLoading() {
        transparentLoadingPage?.visibility = View.GONE
        setWindowTouchable(true)
    }
    
    /**
     * Shows the add or edit success toast, then returns RESULT_OK to the hosting activity and
     * closes it.
     */
    override fun onFootprintSaved(isEditing: Boolean) {
        val message = if (isEditing) getString(R.string.addCarFootprint_edit_success)
                      else getString(R.string.addCarFootprint_add_success)
        ToastUtils.showToast(activity, R.layout.view_custom_toast,
                             R.drawable.img_indicate_toast_success, message, Toast.LENGTH_SHORT)
    
        activity?.run{
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    
    override fun onAttachActivity(activity: Activity) {
        // A parent fragment that implements Listener takes precedence over the activity. If
        // neither implements it, warranty photo and type clicks do nothing.
        listener = parentFragment as? Listener ?: activity as? Listener
    }
    
    
    /**
     * Called by the presenter after loadFootprint. editable is stored before the null check, so it
     * applies even when no record came back. Date, mileage, cost and location are filled for every
     * record; the remaining rows depend on footprint.type, the record's numeric type code.
     */
    override fun bindFootprint(footprint: CarFootprint?, editable: Boolean) {
        this.editable = editable
        
        footprint ?: return
        
        // The stored date is parsed and rewritten in dash form. A date that cannot be parsed
        // leaves the row unchanged.
        DateLocationUtils.parseDate(footprint.date)?.let { date ->
            dateView?.setValue(DateLocationUtils.formatDashDate(date) ?: "")
        }
        milageInput?.setText(footprint.kms?.toString() ?: "")
        costInput?.setText(footprint.price?.toString() ?: "")
        locationInput?.setText(footprint.location ?: "")
        
        // Only rows created by the current builder are non-null, so a record whose code does not
        // match footprintType fills just the shared rows.
        when (footprint.type) {
            1 -> {
                /** Warranty */
                //Date
                dateView?.isEnabled = editable
                
                //Cost
                costLabel?.isEnabled = editable
                costInput?.isEnabled = editable
                
                //Warranty type
                warrantyTypeView?.let{ view ->
                    view.setValue(footprint.footprintable?.type ?: "")
                    view.isEnabled = editable
                }
                
                //Maintenance photos
                val photoCount = footprint.footprintable?.photos?.size ?: 0
                photoView?.setValue(
                    if (photoCount == 0) "" else getString(R.string.carMarketInfo_value_photo, photoCount)
                )
                
                //Location
                locationLabel?.isEnabled = editable
                locationInput?.isEnabled = editable
                
                //Remark
                remarkTitle?.isEnabled = editable
                remarkInput?.let{ input ->
                    input.setText(footprint.footprintable?.description ?: "")
                    input.isEnabled = editable
                }
            }
            
            2 -> {
                /** Wash car */
                //Date
                dateView?.isEnabled = editable
    
                //Cost
                costLabel?.isEnabled = editable
                costInput?.isEnabled = editable
    
                //Wash car type
                washCarTypeView?.let{ view ->
                    val type = footprint.footprintable?.type?.toIntOrNull()
                    if (type != null) {
                        val washCarType = view.context.resources.getStringArray(
                                R.array.carFootprint_washCarType
                        )
                        view.setValue(washCarType[type - 1])
                    }
        
                    view.isEnabled = editable
                }
    
                //Wash car service
                washCarServiceView?.let{ view ->
                    val type = footprint.footprintable?.plan
                    if (type != null) {
                        val washCarServiceType = view.context.resources.getStringArray(
                                R.array.carFootprint_washCarServiceType
                        )
                        view.setValue(washCarServiceType[type - 1])
                    }
        
                    view.isEnabled = editable
                }
    
                //Location
                locationLabel?.isEnabled = editable
                locationInput?.isEnabled = editable
            }
            
            3 -> {
                /** Fueling */
                footprint.footprintable?.type?.toIntOrNull()?.let{ type ->
                    fuelTypeView?.setValue(context?.resources?.getStringArray(R.array.carFootprint_fuelType)?.get(type - 1))
                }
                
                // Liters come from the type-specific part of the record, not from the shared
                // fields above.
                literInput?.setText(footprint.footprintable?.liter?.toString() ?: "")
                
                // When formatDecimal returns an empty string the consumed-fuel row stays blank;
                // otherwise the value is wrapped in the suffix string.
                val consumedFuel = formatDecimal(footprint.oil_consumption)
                consumedFuelView?.setValue(
                    if(consumedFuel.isNotEmpty())
                        getString(R.string.addCarFootprint_fueling_consumedFuel_value_suffix, consumedFuel)
                    else ""
                )
            }
            
            4 ->{
                /** Parking */
                footprint.footprintable?.type?.toIntOrNull()?.let{ type ->
                    parkingTypeView?.setValue(context?.resources?.getStringArray(R.array.carFootprint_parkingType)?.get(type - 1))
                }
                
                // Parking hours also come from the type-specific part of the record.
                parkingTimeInput?.setText(footprint.footprintable?.hours?.toString() ?: "")
            }
            else -> {
            }
        }
        
        // Makes onPrepareOptionsMenu run again so the delete item's visibility reflects the
        // editable flag that was just stored.
        activity?.invalidateOptionsMenu()
    }
    
    /**
     * After the presenter deletes the record, shows the success toast, returns RESULT_OK and
     * closes the hosting activity, just as after a save.
     */
    override fun onDeleteSuccess() {
        val message = getString(R.string.addCarFootprint_delete_success)
        ToastUtils.showToast(activity, R.layout.view_custom_toast,
                             R.drawable.img_indicate_toast_success, message, Toast.LENGTH_SHORT)
        
        activity?.run{
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    
    
    
    /**
     * Internal interface functions
     */
    override fun onResult(isPositive: Boolean, requestCode: Int) {
        // Negative answers and dismissals do nothing.
        if(false == isPositive) return
        
        when (requestCode) {
            // Request code 0 is the delete confirmation created in onOptionsItemSelected.
            0 -> presenter?.deleteFootprint(footprintId)
        }
    }
    
    /**
     * Receives a picker choice. The type key matches the key given by the on...Click method that
     * opened the picker. The chosen text is looked up in the same array to find its code (index
     * plus one): the third entry gives 3, and text not found gives -1, so the stored code becomes
     * 0.
     */
    override fun showSelectedYear(type: String, data: String) {
        when(type){
            "fuel" -> {
                fuelTypeView?.setValue(data)
    
                val fuelType = requireContext().resources.getStringArray(R.array.carFootprint_fuelType)
                val index = fuelType.indexOf(data)
                presenter?.setFuelType(index + 1)
            }
            
            "washCarType" -> {
                washCarTypeView?.setValue(data)
    
                val washCarType = requireContext().resources.getStringArray(R.array.carFootprint_washCarType)
                val index = washCarType.indexOf(data)
                presenter?.setWashCarType(index + 1)
            }
            
            "washCarServiceType" -> {
                washCarServiceView?.setValue(data)
    
                val washCarServiceType = requireContext().resources.getStringArray(R.array.carFootprint_washCarServiceType)
                val index = washCarServiceType.indexOf(data)
                presenter?.setWashCarServiceType(index + 1)
            }
            
            "parkingType" -> {
                parkingTypeView?.setValue(data)
    
                val parkingType = requireContext().resources.getStringArray(R.array.carFootprint_parkingType)
                val index = parkingType.indexOf(data)
                presenter?.setParkingType(index + 1)
            }
        }
    }
    
    /**
     * Called by the host after the photos change. Here the count is shown even for null or an
     * empty list, which format as 0, unlike the blank value used when the row is first built.
     */
    fun setWarrantyPhotos(images: List<WarrantyPhoto>?){
        photoView?.setValue(getString(R.string.carMarketInfo_value_photo, images?.size ?: 0))
        
        presenter?.setWarrantyPhotos(images)
    }
    
    /**
     * Called by the host with the chosen warranty type. null shows a blank row and is passed to
     * the presenter as null.
     */
    fun setWarrantyType(type: String?){
        warrantyTypeView?.setValue(type ?: "")
        
        presenter?.setWarrantyType(type)
    }
    
    
    
    /**
     *  Android override functions
     */
    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        // Both values must be set before any row is built, because the builders unwrap them with
        // !!.
        itemHeight = 64.dpToPx(requireContext())
        labelColor = ContextCompat.getColor(context!!, R.color.colorSecondary_planPremium)
        
        scrollView = rootView.findViewById(ViewIds.sv_addCarFootprint)
        
        // Rows are appended in order: date, mileage, then the rows for the type.
        val contentContainer = rootView.findViewById<LinearLayout>(ViewIds.ll_addCarFootprint_content)
        val context = contentContainer.context
        val inflater = LayoutInflater.from(context)
        
        //Date
        LabelValueArrowView(context).also{ view ->
            view.setLabel(getString(R.string.addCarFootprint_date_label).colorLastChar(labelColor!!))
            view.setValueHint(getString(R.string.addCarFootprint_date_hint))
            // Prefilled from the presenter so that a rebuilt view keeps a date already chosen.
            view.setValue(presenter?.getDate() ?: "")
            
            view.setOnClickListener {
                val calendar = Calendar.getInstance()
                
                // Opens the picker at the displayed date when there is one, otherwise at today.
                if(false == dateView?.getValue().isNullOrEmpty()) {
                    calendar.time = DateLocationUtils.parseDate(dateView!!.getValue())
                }
                
                val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val newCalendar = Calendar.getInstance().also{ it.set(year, month, dayOfMonth) }
                    val newDate = DateLocationUtils.formatDashDate(newCalendar.time)
                    
                    dateView?.setValue(newDate)
                    presenter?.setDate(newDate)
                }
                
                DatePickerDialog(view.context, dateListener,
                                 calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                        .also{ dialog ->
                            dialog.datePicker.maxDate = System.currentTimeMillis()
                            
                            dialog.show()
                        }
            }
            
            dateView = view
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        //Milage
        inflater.inflate(R.layout.btn_label_input, contentContainer, false).also{ view ->
            view.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                label.text = getString(R.string.addCarFootprint_milage_label)
            }
            
            view.findViewById<CustomEditText>(ViewIds.et_labelInput_input).also{ input ->
                input.hint = getString(R.string.addCarFootprint_milage_hint)
                input.setText(presenter?.getMilage()?.toString() ?: "")
                input.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                input.setInputType(InputType.TYPE_CLASS_NUMBER)
                input.imeOptions = EditorInfo.IME_ACTION_DONE
                // An empty field sends null; a typed "0" is kept and refused later by
                // validateAndSubmit.
                input.addAfterTextChangedListener{ milage -> presenter?.setMilage(milage.toLongOrNull()) }
                
                milageInput = input
            }
            
            contentContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight!!)
        }
        
        when(footprintType) {
            FootprintType.FUELING -> addFuelingViews(contentContainer)
            
            FootprintType.WASH_CAR -> addWashCarViews(contentContainer)
            
            FootprintType.WARRANTY -> {
                //The first label in the container belongs to the milage input
                contentContainer.findViewById<TextView>(ViewIds.tv_labelInput_label).also{ label ->
                    label.text = getString(R.string.addCarFootprint_milage_required_label).colorLastChar(labelColor!!)
                }
                // The relabel has to happen before addWarrantyViews, because that builder adds
                // more rows that use the same label id, and findViewById returns the first match
                // in the container.
                addWarrantyViews(contentContainer)
            }
            
            FootprintType.PARKING -> addParkingViews(contentContainer)
            
            else -> {
            }
        }
        
        
        
        // Runs after the builder so it reaches whichever cost input was created. It replaces that
        // input's filters with a 7-character limit, which caps cost at 9999999.
        costInput?.filters = arrayOf(InputFilter.LengthFilter(7))
        
        //Confirm button
        requireView().findViewById<MaterialButton>(ViewIds.btn_addCarFootprint_confirm).also{ view ->
            view.text = if(footprintId > 0) getString(R.string.addCarFootprint_btn_edit)
                        else getString(R.string.addCarFootprint_btn_add)
            // The same button handles both adding and editing; the text above and
            // validateAndSubmit follow footprintId.
            view.setOnClickListener { validateAndSubmit() }
        }
        
        // hasLoaded lives on the fragment, so when only the view is rebuilt the record is not
        // loaded again and the rows are refilled from the presenter instead.
        if(false == hasLoaded){
            hasLoaded = true
            
            if(footprintId > 0) presenter?.loadFootprint(footprintId)
        }
    }
    
    /**
     * Reads the type and ids before initViews uses them to decide which rows to build.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setHasOptionsMenu(true)
        
        // The presenter is created only once per fragment instance and is detached in onDestroy.
        if(presenter == null) presenter = AddCarFootprintPresenter(this)
    
        // After a state restore the saved bundle is used instead of the original arguments. Both
        // hold the same keys, written by newInstance and onSaveInstanceState.
        val bundle = savedInstanceState?: fragmentArgs
        // A missing type name leaves footprintType null, so only the date and mileage rows are
        // built.
        footprintType = bundle.getString("carFootprintType")?.let(FootprintType::valueOf)
        // A missing id reads as 0, which means add mode.
        footprintId = bundle.getInt("carFootprintId", 0)
        userCarId = bundle.getInt("userCarId", 0)
    }
    
    override fun onDestroy(){
        presenter?.detach()
        
        super.onDestroy()
    }
    
    /**
     * menuItem_0 is the delete item. It opens a confirmation dialog with request code 0, which
     * onResult handles. The super call's result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuItem_0 -> {
                val typeString = when(footprintType){
                    FootprintType.FUELING -> getString(R.string.carFootprintList_type_fueling)
                    FootprintType.WASH_CAR -> getString(R.string.carFootprintList_type_washCar)
                    FootprintType.WARRANTY -> getString(R.string.carFootprintList_type_warranty)
                    FootprintType.PARKING -> getString(R.string.carFootprintList_type_parking)
                    else -> ""
                }
                
                SimpleDialogFragment.newRequestCodeDialog(
                    getString(R.string.addCarFootprint_delete_message, typeString),
                    getString(R.string.dialog_confirmDelete), getString(R.string.cancel), 0
                ).show(childFragmentManager, SimpleDialogFragment::class.java.simpleName)
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    /**
     * Sets the action bar title for add or edit, paints the delete item's text in the alert color,
     * and shows that item only when an editable record is being edited.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    
        val typeString = when(footprintType){
            FootprintType.FUELING -> getString(R.string.carFootprintList_type_fueling)
            FootprintType.WASH_CAR -> getString(R.string.carFootprintList_type_washCar)
            FootprintType.WARRANTY -> getString(R.string.carFootprintList_type_warranty)
            FootprintType.PARKING -> getString(R.string.carFootprintList_type_parking)
            else -> ""
        }
        
        val title = if(footprintId > 0) getString(R.string.addCarFootprint_edit_title, typeString)
                    else getString(R.string.addCarFootprint_add_title, typeString)
        
        setActionBarTitle(title)
        
        menu.findItem(R.id.menuItem_0).also{ item ->
            val deleteText = SpannableString(getString(R.string.delete)).also{ spannable ->
                val textColor = ContextCompat.getColor(requireContext(), R.color.colorFunctional_alert)
                val highlightSpan = ForegroundColorSpan(textColor)
                // The span covers the whole text, from index 0 to its length.
                spannable.setSpan(highlightSpan, 0, spannable.length, 0)
            }
            item.title = deleteText
            
            item.isVisible = footprintId > 0 && editable
        }
    }
    
    /**
     * Writes the same three keys that onCreate reads; a null type is left out.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    
        footprintType?.let{ outState.putString("carFootprintType", it.name) }
        outState.putInt("carFootprintId", footprintId)
        outState.putInt("userCarId", userCarId)
    }
    
    override fun getLayoutResId(): Int {
        return R.layout.fragment_add_car_footprint
    }
    
    
    
    /**
     *  Factory
     */
    companion object{
        /**
         * A null id leaves its key out and reads back as 0, which is add mode. A null type reads
         * back as null, so only the date and mileage rows are built.
         */
        fun newInstance(footprintType: FootprintType?, footprintId: Int?, userCarId: Int?): AddCarFootprintFragment {
            val args = Bundle()
            
            args.putString("carFootprintType", footprintType?.name)
            footprintId?.let{ args.putInt("carFootprintId", it) }
            userCarId?.let{ args.putInt("userCarId", it) }
            
            return AddCarFootprintFragment().apply { arguments = args }
        }
    }
    
    /**
     * Offers every entry of carFootprint_fuelType; the choice returns to showSelectedYear under
     * "fuel".
     */
    private fun onFuelTypeClick(view: View){
        val options = view.resources.getStringArray(R.array.carFootprint_fuelType).toList()
        
        PickerDialogFragment.newInstance("fuel", ArrayList(options), "")
                .show(childFragmentManager, PickerDialogFragment::class.java.simpleName)
    }
    
    /**
     * Offers every parking type; the choice returns to showSelectedYear under "parkingType".
     */
    private fun onParkingTypeClick(view: View){
        val options = view.resources.getStringArray(R.array.carFootprint_parkingType).toList()
        
        PickerDialogFragment.newInstance("parkingType", ArrayList(options), "")
                .show(childFragmentManager, PickerDialogFragment::class.java.simpleName)
    }
    
    /**
     * Hands the currently shown type text to the host.
     */
    private fun onWarrantyTypeClick(view: LabelValueArrowView){
        listener?.onWarrantyTypeSelected(view.getValue())
    }
    
    /**
     * Hands the presenter's current photo list, possibly null, to the host.
     */
    private fun onWarrantyPhotoClick(view: View){
        listener?.onWarrantyPhotosChanged(presenter?.getWarrantyPhotos())
    }
    
    /**
     * Returns false, so the EditText still processes the touch. While the remark can scroll in
     * either direction, the ScrollView is told not to intercept, so a drag scrolls the remark;
     * ACTION_UP releases that hold.
     */
    private fun onRemarkTouch(view: View, event: MotionEvent): Boolean{
        val input = view as EditText
        
        //Let the remark field scroll itself instead of the outer scroll view
        if(input.canScrollVertically(1) || input.canScrollVertically(-1)){
            scrollView?.requestDisallowInterceptTouchEvent(true)
            if(event.action == MotionEvent.ACTION_UP){
                scrollView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        
        return false
    }
    
    /**
     * Offers every wash type; the choice returns to showSelectedYear under "washCarType".
     */
    private fun onWashCarTypeClick(view: View){
        val options = view.resources.getStringArray(R.array.carFootprint_washCarType).toList()
        
        PickerDialogFragment.newInstance("washCarType", ArrayList(options), "")
                .show(childFragmentManager, PickerDialogFragment::class.java.simpleName)
    }
    
    /**
     * Offers every wash service; the choice returns to showSelectedYear under
     * "washCarServiceType".
     */
    private fun onWashCarServiceClick(view: View){
        val options = view.resources.getStringArray(R.array.carFootprint_washCarServiceType).toList()
        
        PickerDialogFragment.newInstance("washCarServiceType", ArrayList(options), "")
                .show(childFragmentManager, PickerDialogFragment::class.java.simpleName)
    }
    
    /**
     * Implemented by a parent fragment or by the activity, and resolved in onAttachActivity. It
     * receives the current warranty photos or type text; setWarrantyPhotos and setWarrantyType are
     * the public ways to pass results back in.
     */
    interface Listener{
        fun onWarrantyPhotosChanged(photos: List<WarrantyPhoto>?)
        fun onWarrantyTypeSelected(type: String?)
    }
}
