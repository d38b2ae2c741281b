/*
 * Shows an attraction's contact and visiting details (opening time, holidays, shuttle bus,
 * driving, transit, related link and phone) on one pager page, and wires a call button and a
 * navigation button. The attraction and its detail arrive as Parcelable arguments from
 * Factory.newInstance or through showAttraction. onCreate restores them from saved state or the
 * arguments, and onSaveInstanceState writes them back under the same two keys. initViews resolves
 * every view through findCachedView and then runs bindDetail, which fills each field or hides its
 * group when the field is empty. The empty-data hint appears only when all seven fields are empty.
 * Resolved views live in viewCache until onDestroyView clears it, and the presenter is detached in
 * onDestroy.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.Attraction.Detail;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContactPagerFragment extends BaseFragment implements ContactView {

    private Group openTimeGroup;

    private TextView openTimeText;

    private Group holidayGroup;

    private TextView holidayText;

    private Group shuttleBusGroup;

    private TextView shuttleBusText;

    private Group driveGroup;

    private TextView driveText;

    private Group massTransitGroup;

    private TextView massTransitText;

    private Group relatedLinkGroup;

    private TextView relatedLinkText;

    private Group phoneGroup;

    private TextView phoneText;

    private Button callButton;

    private Button navigationButton;

    private View emptyHintView;

    /**
     * Created once in onCreate and detached in onDestroy; no other member of this class calls it.
     */
    private ContactPresenter presenter;

    /**
     * Last attraction received, kept so initViews can bind it once views exist and
     * onSaveInstanceState can persist it.
     */
    private Attraction attraction;

    /**
     * Detail paired with attraction; it supplies six of the seven displayed fields, while the
     * phone comes from attraction.
     */
    private Detail attractionDetail;

    /**
     * Single shared factory; its constructor is private, so this instance is the only way to reach
     * newInstance.
     */
    public static final ContactPagerFragment.Factory FACTORY = new ContactPagerFragment.Factory();

    /**
     * Maps a view id to its resolved View, filled lazily by findCachedView and emptied in
     * onDestroyView so views from a destroyed hierarchy are not handed out again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attraction_contact_pager;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    /**
     * Fills the seven contact rows, rebinds both buttons and toggles the empty hint. Each view is
     * null-checked, so a call made before initViews only stores nothing visible and is harmless.
     * For example, with detail null and a phone of "123", the six detail rows get "-" with their
     * groups GONE, the phone row shows "123" and is VISIBLE, and the hint ends up GONE.
     */
    private void bindDetail(Attraction attraction, Detail detail) {
        TextView text = this.openTimeText;
        boolean empty;
        if(text != null) {
            CharSequence charSequence = detail == null ? null : detail.getTime();
            // A value counts as empty only when null or zero-length, so whitespace such as "  "
            // (length 2) is still displayed and keeps its group visible.
            if(charSequence == null || charSequence.length() == 0) {
                empty = true;
            }
            else {
                empty = false;
            }
            if(empty) {
                // The placeholder is written even though the group is then hidden, so the TextView
                // never keeps text from an earlier bind.
                text.setText("-");
                Group group = this.openTimeGroup;
                if(group != null) {
                    group.setVisibility(View.GONE);
                }
            } else {
                text.setText(detail == null? null : detail.getTime());
                Group group = this.openTimeGroup;
                if(group != null) {
                    group.setVisibility(View.VISIBLE);
                }
            }
        }

        text = this.holidayText;
        if(text != null) {
            CharSequence restTime = detail == null? null : detail.getRestTime();
            if(restTime == null || restTime.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }

            if(empty) {
                text.setText("-");
                Group group = this.holidayGroup;
                if(group != null) {
                    group.setVisibility(View.GONE);
                }
            } else {
                text.setText(detail == null? null : detail.getRestTime());
                Group group = this.holidayGroup;
                if(group != null) {
                    group.setVisibility(View.VISIBLE);
                }
            }
        }

        text = this.shuttleBusText;
        if(text != null) {
            CharSequence shuttleBusGuide = detail == null? null : detail.getShuttleBus_guide();
            if(shuttleBusGuide == null || shuttleBusGuide.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }

            if(empty) {
                text.setText("-");
                Group group = this.shuttleBusGroup;
                if(group != null) {
                    group.setVisibility(View.GONE);
                }
            } else {
                text.setText(detail == null? null : detail.getShuttleBus_guide());
                Group group = this.shuttleBusGroup;
                if(group != null) {
                    group.setVisibility(View.VISIBLE);
                }
            }
        }

        text = this.driveText;
        if(text != null) {
            CharSequence driveGuide = detail == null? null : detail.getDrive_guide();
            if(driveGuide == null || driveGuide.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }

            if(empty) {
                text.setText("-");
                Group group = this.driveGroup;
                if(group != null) {
                    group.setVisibility(View.GONE);
                }
            } else {
                text.setText(detail == null? null : detail.getDrive_guide());
                Group group = this.driveGroup;
                if(group != null) {
                    group.setVisibility(View.VISIBLE);
                }
            }
        }

        text = this.massTransitText;
        if(text != null) {
            CharSequence trafficGuide = detail == null? null : detail.getTraffic_guide();
            if(trafficGuide == null || trafficGuide.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }

            if(empty) {
                text.setText("-");
                Group group = this.massTransitGroup;
                if(group != null) {
                    group.setVisibility(View.GONE);
                }
            } else {
                text.setText(detail == null? null : detail.getTraffic_guide());
                Group group = this.massTransitGroup;
                if(group != null) {
                    group.setVisibility(View.VISIBLE);
                }
            }
        }

        text = this.relatedLinkText;
        if(text != null) {
            CharSequence url = detail == null? null : detail.getUrl();
            if(url == null || url.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }

            if(empty) {
                text.setText("-");
                Group group = this.relatedLinkGroup;
                if(group != null) {
                    group.setVisibility(View.GONE);
                }
            } else {
                text.setText(detail == null? null : detail.getUrl());
                Group group = this.relatedLinkGroup;
                if(group != null) {
                    group.setVisibility(View.VISIBLE);
                }
            }
        }

        // Unlike the rows above, the phone number is read from the Attraction, not from its
        // Detail.
        text = this.phoneText;
        if(text != null) {
            CharSequence tel = attraction == null? null : attraction.getTel();
            if(tel == null || tel.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }

            if(empty) {
                text.setText("-");
                Group group = this.phoneGroup;
                if(group != null) {
                    group.setVisibility(View.GONE);
                }
            } else {
                text.setText(attraction == null? null : attraction.getTel());
                Group group = this.phoneGroup;
                if(group != null) {
                    group.setVisibility(View.VISIBLE);
                }
            }
        }

        Button button = this.callButton;
        if(button != null) {
            // Each bind replaces the previous listener, and the lambda captures the attraction
            // argument of this call rather than the field.
            button.setOnClickListener(view -> onCallButtonClick(attraction, this, view));
        }

        button = this.navigationButton;
        if(button != null) {
            // The navigation listener is set whether or not an address exists; what happens with a
            // missing address is left to onNavigationButtonClick.
            button.setOnClickListener(view -> onNavigationButtonClick(this, attraction, view));
        }

        // The empty hint is shown only when every contact field is empty
        CharSequence time = detail == null? null : detail.getTime();
        // This chain rereads each value and stops at the first non-empty one, falling through to
        // hide the hint below.
        if(time == null || time.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        if(empty) {
            CharSequence restTime = detail == null? null : detail.getRestTime();
            if(restTime == null || restTime.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }

            if(empty) {
                CharSequence shuttleBusGuide = detail == null? null : detail.getShuttleBus_guide();
                if(shuttleBusGuide == null || shuttleBusGuide.length() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }

                if(empty) {
                    CharSequence driveGuide = detail == null? null : detail.getDrive_guide();
                    if(driveGuide == null || driveGuide.length() == 0) {
                        empty = true;
                    } else {
                        empty = false;
                    }

                    if(empty) {
                        CharSequence trafficGuide = detail == null? null : detail.getTraffic_guide();
                        if(trafficGuide == null || trafficGuide.length() == 0) {
                            empty = true;
                        } else {
                            empty = false;
                        }

                        if(empty) {
                            CharSequence url = detail == null? null : detail.getUrl();
                            if(url == null || url.length() == 0) {
                                CharSequence tel;
                                if(attraction != null) {
                                    tel = attraction.getTel();
                                } else {
                                    tel = null;
                                }

                                // Only here are all seven values empty, so this is the single path
                                // that shows the hint; the early return skips the GONE step below.
                                if(tel == null || tel.length() == 0) {
                                    View view = this.emptyHintView;
                                    if(view == null) {
                                        return;
                                    }

                                    view.setVisibility(View.VISIBLE);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever at least one field has text.
        View view = this.emptyHintView;
        if(view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * With no phone number, shows a message dialog in the child fragment manager, tagged with the
     * dialog's simple class name; otherwise starts the dial intent from IntentUtils, but only when
     * that intent is non-null.
     */
    private static void onCallButtonClick(Attraction attraction, ContactPagerFragment fragment, View view) {
        CharSequence tel = attraction == null? null : attraction.getTel();
        boolean empty;
        if(tel == null || tel.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        if(empty) {
            SimpleDialogFragment.newMessageDialog(fragment.getString(R.string.attraction_bottomSheet_phone_unavailable_message), fragment.getString(R.string.confirm)).show(fragment.getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
        } else {
            Intent intent = IntentUtils.getDialIntent(fragment.getActivity(), attraction == null? null : attraction.getTel());
            if(intent != null) {
                fragment.startActivity(intent);
            }
        }

    }

    /**
     * Asks IntentUtils for a navigation intent built from the attraction's address and starts it
     * only if one is returned; the address itself is not checked here.
     */
    private static void onNavigationButtonClick(ContactPagerFragment fragment, Attraction attraction, View view) {
        Intent intent = IntentUtils.getNavigationIntent(fragment.getActivity(), attraction == null? null : attraction.getAddress());
        if(intent != null) {
            fragment.startActivity(intent);
        }

    }

    /**
     * Storing both values before binding lets a later initViews or onSaveInstanceState use them if
     * the views are not yet available now.
     */
    public final void showAttraction(Attraction attraction, Detail detail) {
        this.attraction = attraction;
        this.attractionDetail = detail;
        this.bindDetail(attraction, detail);
    }

    /**
     * Every field is resolved through findCachedView, and the casts assume the layout declares
     * each id with the matching widget type.
     */
    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        this.openTimeGroup = (Group)this.findCachedView(ViewIds.grp_attraction_contact_openTime);
        this.openTimeText = (TextView)this.findCachedView(ViewIds.tv_attraction_contact_openTime);
        this.holidayGroup = (Group)this.findCachedView(ViewIds.grp_attraction_contact_holiday);
        this.holidayText = (TextView)this.findCachedView(ViewIds.tv_attraction_contact_holiday);
        this.shuttleBusGroup = (Group)this.findCachedView(ViewIds.grp_attraction_contact_shuttleBus);
        this.shuttleBusText = (TextView)this.findCachedView(ViewIds.tv_attraction_contact_shuttleBus);
        this.driveGroup = (Group)this.findCachedView(ViewIds.grp_attraction_contact_drive);
        this.driveText = (TextView)this.findCachedView(ViewIds.tv_attraction_contact_drive);
        this.massTransitGroup = (Group)this.findCachedView(ViewIds.grp_attraction_contact_massTransit);
        this.massTransitText = (TextView)this.findCachedView(ViewIds.tv_attraction_contact_massTransit);
        this.relatedLinkGroup = (Group)this.findCachedView(ViewIds.grp_attraction_contact_relatedLink);
        this.relatedLinkText = (TextView)this.findCachedView(ViewIds.tv_attraction_contact_relatedLink);
        this.phoneGroup = (Group)this.findCachedView(ViewIds.grp_attraction_contact_phone);
        this.phoneText = (TextView)this.findCachedView(ViewIds.tv_attraction_contact_phone);
        this.callButton = (Button)this.findCachedView(ViewIds.btn_attraction_contact_call);
        this.navigationButton = (Button)this.findCachedView(ViewIds.btn_attraction_contact_navigation);
        View emptyHint = this.findCachedView(ViewIds.cl_attraction_contact_emptyHint);
        ((TextView)this.findCachedView(ViewIds.tv_emptyData_hint)).setText(this.getString(R.string.attraction_contact_emptyHint));
        this.emptyHintView = emptyHint;
        // Binds whatever onCreate or showAttraction stored, so data that arrived before the views
        // existed appears now.
        this.bindDetail(this.attraction, this.attractionDetail);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so a second onCreate on the same instance keeps the existing presenter.
        if(this.presenter == null) {
            this.presenter = new ContactPresenter(this);
        }

        // Fall back to the fragment arguments when there is no saved state
        Bundle args = savedInstanceState != null? savedInstanceState : this.fragmentArgs;
        // The keys "attraction" and "attractionDetail" must match those written by
        // Factory.newInstance and onSaveInstanceState; a missing key leaves the field null.
        this.attraction = args == null? null : (Attraction)args.getParcelable("attraction");
        this.attractionDetail = args == null? null : (Detail)args.getParcelable("attractionDetail");
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base class tears the fragment down.
        BasePresenter basePresenter = this.presenter;
        if(basePresenter != null) {
            basePresenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same two keys onCreate reads, so a recreated fragment gets back the data it last showed.
        outState.putParcelable("attraction", attraction);
        outState.putParcelable("attractionDetail", attractionDetail);
    }

    @Override
    public void onDestroyView() {
        // Clearing after the base call drops references to the destroyed view hierarchy; later
        // lookups go to the new view.
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns a cached view by id, or finds it under getView() and caches it. For example, the
     * first call for an id misses the map, resolves through findViewById and stores the result,
     * and a second call returns the stored view without searching. A null result is never cached,
     * so a lookup made before the view exists, which returns null, is retried on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View it = cache.get(Integer.valueOf(id));
        View result;
        if(it != null) {
            result = it;
        } else {
            View v = this.getView();
            if(v != null) {
                View found = v.findViewById(id);
                if(found != null) {
                    cache.put(Integer.valueOf(id), found);
                    result = found;
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        }

        return result;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Packs both objects, either of which may be null, into the arguments Bundle under the
         * keys onCreate reads.
         */
        public final ContactPagerFragment newInstance(Attraction attraction, Detail detail) {
            Bundle args = new Bundle();
            args.putParcelable("attraction", attraction);
            args.putParcelable("attractionDetail", detail);
            ContactPagerFragment fragment = new ContactPagerFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
