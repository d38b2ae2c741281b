/*
 * Shows a bottom dialog with four choices and reports the chosen FootprintType to the parent
 * fragment or host activity that implements OnFootprintTypeListener. The listener is found when
 * the fragment attaches, and initViews wires the clicks through a small id-to-view cache. Each
 * click dismisses the dialog before it notifies the listener. Instances come from
 * companion.createInstance, and the cache is emptied when the view is destroyed.
 */
package com.ixronix.luna.ui.garage.car_footprint;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseBottomDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PickCarFootprintTypeBottomDialogFragment
	extends BaseBottomDialogFragment{

	/**
	 * Static holder for the factory, used as
	 * PickCarFootprintTypeBottomDialogFragment.companion.createInstance().
	 */
	public static final Companion companion = new Companion();

	/**
	 * Null when neither the parent fragment nor the activity implements the interface; clicks then
	 * only dismiss the dialog.
	 */
	private OnFootprintTypeListener listener;

	public PickCarFootprintTypeBottomDialogFragment() {
	}

	@Override protected void onAttachActivity(Activity activity){
		final Fragment parentFragment = getParentFragment();

		// When both implement the listener, the parent fragment is used and the activity is
		// ignored.
		listener = (parentFragment instanceof OnFootprintTypeListener) ? (OnFootprintTypeListener) parentFragment : null;
		if(listener == null){
			listener = (activity instanceof OnFootprintTypeListener) ? (OnFootprintTypeListener) activity : null;
		}
	}

	/**
	 * Needs the root view in place, since findCachedViewById looks views up through getView().
	 */
	@Override protected void initViews(View parent){
		final PickCarFootprintTypeBottomDialogFragment fragment = this;

		this.findCachedViewById(ViewIds.cl_pickCarFootprintType_warranty).setOnClickListener(view ->{
			onWarrantyClick(fragment, view);
		});
		this.findCachedViewById(ViewIds.cl_pickCarFootprintType_washCar).setOnClickListener(view ->{
			onWashCarClick(fragment, view);
		});
		this.findCachedViewById(ViewIds.cl_pickCarFootprintType_fueling).setOnClickListener(view ->{
			onFuelingClick(fragment, view);
		});
		this.findCachedViewById(ViewIds.cl_pickCarFootprintType_parking).setOnClickListener(view ->{
			onParkingClick(fragment, view);
		});
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Inflated without attaching to container; the view is returned for the fragment to place.
		final View view = inflater.inflate(R.layout.dialog_fragment_pick_car_footprint_type, container, false);
		BaseBottomDialogFragment.setupRootView(view);
		return view;
	}

	/**
	 * Maps view ids to views already found so repeated lookups skip findViewById. Entries are
	 * valid only while the current view hierarchy exists.
	 */
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	public void clearViewCache(){
		viewCache.clear();
	}

	/**
	 * Checks the cache first, then searches the root view. Misses are not cached, so an id that is
	 * not found is searched again on each call and returns null.
	 */
	public View findCachedViewById(int id){
		Map<Integer, View> cache = this.viewCache;

		View view = cache.get(id);

		if(view == null){
			View viewById = getView();
			if(viewById != null){
				view = viewById.findViewById(id);
				if(view != null){
					cache.put(id, view);
				}
			}
		}

		return view;
	}

	@Override public void onDestroyView(){
		super.onDestroyView();
		// Cleared after the view is destroyed so later lookups cannot return views from the old
		// hierarchy.
		clearViewCache();
	}

	public interface OnFootprintTypeListener{
		void onFootprintTypePicked(FootprintType value);
	}

	//region Companion
	public static final class Companion{
		public final PickCarFootprintTypeBottomDialogFragment createInstance(){
			// The bundle is empty; it only gives the fragment a non-null arguments object.
			final Bundle bundle = new Bundle();

			final PickCarFootprintTypeBottomDialogFragment fragment = new PickCarFootprintTypeBottomDialogFragment();
			fragment.setArguments(bundle);
			return fragment;
		}
		/**
		 * Private so that companion stays the only instance.
		 */
		private Companion(){}
	}
	//endregion Companion


	//region Private
	private static void onWarrantyClick(PickCarFootprintTypeBottomDialogFragment self, View clickedView){
		// Dismisses before notifying, so the listener runs after the dialog has been asked to
		// close. The other three handlers do the same with their own type.
		self.dismiss();
		if(self.listener != null){
			self.listener.onFootprintTypePicked(FootprintType.WARRANTY);
		}
	}

	private static void onWashCarClick(PickCarFootprintTypeBottomDialogFragment self, View clickedView){
		self.dismiss();
		if(self.listener != null){
			self.listener.onFootprintTypePicked(FootprintType.WASH_CAR);
		}
	}

	private static void onFuelingClick(PickCarFootprintTypeBottomDialogFragment self, View clickedView){
		self.dismiss();
		if(self.listener != null){
			self.listener.onFootprintTypePicked(FootprintType.FUELING);
		}
	}

	private static void onParkingClick(PickCarFootprintTypeBottomDialogFragment self, View clickedView){
		self.dismiss();
		if(self.listener != null){
			self.listener.onFootprintTypePicked(FootprintType.PARKING);
		}
	}
	//endregion Private

}
