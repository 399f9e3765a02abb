/*
 * Connects AddZxActivity's views to its fields with ButterKnife's helpers. The constructor looks
 * up each view by id under a root view, casts it to the field's type and stores it straight into
 * the activity. For the clickable views it also installs a debounced listener that forwards every
 * click to the activity's single onClick method, which must tell the views apart by id. unbind may
 * run at most once, after binding, and undoes both halves: it clears the activity's fields and
 * detaches every listener it set.
 */
package com.spark.zwanandroid.ui.owner;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.spark.zwanandroid.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The target is the only link kept to the activity. The view fields below exist so that unbind can
 * reach the clickable views again, since the back button has no field of its own in the activity.
 */
public class AddZxActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so a null value marks the binding
     * as already released.
     */
    private AddZxActivity target;

    /**
     * Each of these 16 fields holds one view that got a click listener, so unbind can remove
     * exactly those listeners. The view is kept as plain View because only setOnClickListener is
     * needed on it.
     */
    private View view7f0a056b;
    private View view7f0a04ea;
    private View view7f0a051d;
    private View view7f0a04ec;
    private View view7f0a0597;
    private View view7f0a0513;
    private View view7f0a04fb;
    private View view7f0a055d;
    private View view7f0a0472;
    private View view7f0a0473;
    private View view7f0a0474;
    private View view7f0a0475;
    private View view7f0a0476;
    private View view7f0a0477;
    private View view7f0a04d4;
    private View view7f0a0436;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's full
     * hierarchy can be found. Call it only once the content view is set, or the required lookups
     * fail.
     */
    public AddZxActivity_ViewBinding(AddZxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. ButterKnife's Utils throws an IllegalStateException carrying
     * the quoted description when an id is missing from source, and castView throws when the view
     * is not of the given class. So a layout change that drops or retypes one of these ids fails
     * at bind time rather than later with a null field.
     */
    public AddZxActivity_ViewBinding(final AddZxActivity target, View source) {
        this.target = target;

        View view;
        // Plain field bindings use the combined find-and-cast call. Views that also get a listener
        // are found and cast in two steps, because the untyped view is kept as well.
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onClick'");
        target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
        view7f0a056b = view;
        // DebouncingOnClickListener drops any click that arrives before the reset posted after the
        // previous click has run. The flag is shared by all such listeners, so quick taps on two
        // different buttons also collapse to one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passes the clicked view itself, so onClick can switch on its id; all 16
                // listeners route into this one method.
                target.onClick(view);
            }
        });
        target.tvRoomSize = Utils.findRequiredViewAsType(source, R.id.tv_room_size, "field 'tvRoomSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bg_time, "field 'tvBgTime' and method 'onClick'");
        target.tvBgTime = Utils.castView(view, R.id.tv_bg_time, "field 'tvBgTime'", TextView.class);
        view7f0a04ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f0a051d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // From here to etTelephone the views are bound without listeners, so taps on them never
        // reach onClick.
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        // flOne and flTwo must be TagFlowLayout views from the flowlayout library; a layout that
        // uses another class at these ids fails the cast.
        target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", TagFlowLayout.class);
        target.flTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'flTwo'", TagFlowLayout.class);
        target.cbMoren = Utils.findRequiredViewAsType(source, R.id.cb_moren, "field 'cbMoren'", CheckBox.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        view7f0a04ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        view7f0a0597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view7f0a0513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");
        target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
        view7f0a04fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reconsideration, "field 'tvReconsideration' and method 'onClick'");
        target.tvReconsideration = Utils.castView(view, R.id.tv_reconsideration, "field 'tvReconsideration'", TextView.class);
        view7f0a055d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rvZjz = Utils.findRequiredViewAsType(source, R.id.rv_zjz, "field 'rvZjz'", RecyclerView.class);
        target.rvZxtz = Utils.findRequiredViewAsType(source, R.id.rv_zxtz, "field 'rvZxtz'", RecyclerView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        target.rvComplete = Utils.findRequiredViewAsType(source, R.id.rv_complete, "field 'rvComplete'", RecyclerView.class);
        target.rvHotWorkPermit = Utils.findRequiredViewAsType(source, R.id.rv_hot_work_permit, "field 'rvHotWorkPermit'", RecyclerView.class);
        target.llAccept = Utils.findRequiredViewAsType(source, R.id.ll_accept, "field 'llAccept'", LinearLayout.class);
        target.rvAccept = Utils.findRequiredViewAsType(source, R.id.rv_accept, "field 'rvAccept'", RecyclerView.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        // The six tvContentType views share the same onClick entry. The activity receives the
        // exact view, so it reads which of the six was tapped from its id.
        view = Utils.findRequiredView(source, R.id.tvContentType1, "field 'tvContentType1' and method 'onClick'");
        target.tvContentType1 = Utils.castView(view, R.id.tvContentType1, "field 'tvContentType1'", TextView.class);
        view7f0a0472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvContentType2, "field 'tvContentType2' and method 'onClick'");
        target.tvContentType2 = Utils.castView(view, R.id.tvContentType2, "field 'tvContentType2'", TextView.class);
        view7f0a0473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvContentType3, "field 'tvContentType3' and method 'onClick'");
        target.tvContentType3 = Utils.castView(view, R.id.tvContentType3, "field 'tvContentType3'", TextView.class);
        view7f0a0474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvContentType4, "field 'tvContentType4' and method 'onClick'");
        target.tvContentType4 = Utils.castView(view, R.id.tvContentType4, "field 'tvContentType4'", TextView.class);
        view7f0a0475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvContentType5, "field 'tvContentType5' and method 'onClick'");
        target.tvContentType5 = Utils.castView(view, R.id.tvContentType5, "field 'tvContentType5'", TextView.class);
        view7f0a0476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvContentType6, "field 'tvContentType6' and method 'onClick'");
        target.tvContentType6 = Utils.castView(view, R.id.tvContentType6, "field 'tvContentType6'", TextView.class);
        view7f0a0477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClick'");
        target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
        view7f0a04d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The back button is looked up only to attach a listener, so the description names just
        // the method and the activity gets no field for it. Afterwards its view is reachable only
        // through view7f0a0436.
        view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
        view7f0a0436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Reverses the constructor. Once it runs, the activity's bound fields are null, so any code
     * that touches them afterwards gets a NullPointerException.
     */
    @Override
    public void unbind() {
        AddZxActivity target = this.target;
        // A second call throws instead of passing silently, which exposes double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any field is touched, so the binding counts as released
        // even if a later line throws.
        this.target = null;

        // Every field the constructor assigned is set back to null. A new field bound above needs
        // a matching line here, or it stays set after unbind.
        target.titleBarTitle = null;
        target.tvRoom = null;
        target.tvRoomSize = null;
        target.tvBgTime = null;
        target.tvEndTime = null;
        target.tvDays = null;
        target.flOne = null;
        target.flTwo = null;
        target.cbMoren = null;
        target.etContent = null;
        target.etName = null;
        target.etTelephone = null;
        target.tvBind = null;
        target.tvUpdate = null;
        target.tvDelete = null;
        target.tvCheck = null;
        target.tvReconsideration = null;
        target.rvZjz = null;
        target.rvZxtz = null;
        target.tvComplete = null;
        target.rvComplete = null;
        target.rvHotWorkPermit = null;
        target.llAccept = null;
        target.rvAccept = null;
        target.clContent = null;
        target.llContent = null;
        target.rvContent = null;
        target.tvContentType1 = null;
        target.tvContentType2 = null;
        target.tvContentType3 = null;
        target.tvContentType4 = null;
        target.tvContentType5 = null;
        target.tvContentType6 = null;
        target.tvAccept = null;

        // Removing each listener drops that anonymous listener's hold on the captured target; the
        // view field is then cleared too.
        view7f0a056b.setOnClickListener(null);
        view7f0a056b = null;
        view7f0a04ea.setOnClickListener(null);
        view7f0a04ea = null;
        view7f0a051d.setOnClickListener(null);
        view7f0a051d = null;
        view7f0a04ec.setOnClickListener(null);
        view7f0a04ec = null;
        view7f0a0597.setOnClickListener(null);
        view7f0a0597 = null;
        view7f0a0513.setOnClickListener(null);
        view7f0a0513 = null;
        view7f0a04fb.setOnClickListener(null);
        view7f0a04fb = null;
        view7f0a055d.setOnClickListener(null);
        view7f0a055d = null;
        view7f0a0472.setOnClickListener(null);
        view7f0a0472 = null;
        view7f0a0473.setOnClickListener(null);
        view7f0a0473 = null;
        view7f0a0474.setOnClickListener(null);
        view7f0a0474 = null;
        view7f0a0475.setOnClickListener(null);
        view7f0a0475 = null;
        view7f0a0476.setOnClickListener(null);
        view7f0a0476 = null;
        view7f0a0477.setOnClickListener(null);
        view7f0a0477 = null;
        view7f0a04d4.setOnClickListener(null);
        view7f0a04d4 = null;
        view7f0a0436.setOnClickListener(null);
        view7f0a0436 = null;
    }
}
