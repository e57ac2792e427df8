/*
 * Holds typed references to the views of the new_curriculum_activity layout and to the MainEntity
 * view model for that screen. It also offers static factories that build a binding either by
 * inflating the layout or by attaching to a root that is already inflated. Every inflate and bind
 * overload goes through ViewDataBinding, which produces the concrete
 * NewCurriculumActivityBindingImpl. That class's constructor walks the view tree once and hands
 * each view it finds to the protected constructor here, which fills the final fields. Callers then
 * read the fields directly and may pass a model through setViewModel, which the subclass
 * implements.
 */
package com.telvadex.wisdompen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.MainEntity;
import com.telvadex.wisdompen.view.DrawingBoardView;
import com.telvadex.wisdompen.view.HeadFooterRecyclerView;
import com.telvadex.wisdompen.view.MagnifyRelativeLayout;
import com.telvadex.wisdompen.view.MyRelativeLayout;
import com.telvadex.wisdompen.view.WorkImageView;
import com.telvadex.wisdompen.view.WorkView;

/**
 * Abstract so the subclass can supply setViewModel; every view field is final and set once in the
 * constructor, so a binding keeps the views of the one inflation it was built from.
 */
public abstract class NewCurriculumActivityBinding extends ViewDataBinding {
    @NonNull
    public final AVChatTextureViewRenderer aVChatTextureViewRenderer;
    @NonNull
    public final TextView connectPen;
    @NonNull
    public final DrawingBoardView drawingBoardView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBlackLine;
    @NonNull
    public final ImageView ivBlueLine;
    @NonNull
    public final ImageView ivBottom;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivLeftDrawer;
    @NonNull
    public final ImageView ivMic;
    /**
     * Typed as RecyclerView despite the iv prefix; the subclass fills it from the view with id
     * iv_recycler.
     */
    @NonNull
    public final RecyclerView ivRecycler;
    @NonNull
    public final ImageView ivRedLine;
    @NonNull
    public final ImageView ivScrollBar;
    @NonNull
    public final ImageView ivSelectColor;
    @NonNull
    public final WorkImageView ivStem;
    @NonNull
    public final ImageView ivStop;
    @NonNull
    public final ImageView ivTopMic;
    @NonNull
    public final ImageView ivYellowLine;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutCompere;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final LinearLayout layoutHistory;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutLoc;
    @NonNull
    public final LinearLayout layoutLocalVideo;
    @NonNull
    public final LinearLayout layoutManage;
    @NonNull
    public final LinearLayout layoutMore;
    @NonNull
    public final LinearLayout layoutMute;
    /**
     * Like layoutWxshare, this is a TextView rather than a container, even though the name starts
     * with layout; it comes from id layout_record.
     */
    @NonNull
    public final TextView layoutRecord;
    /**
     * The root of the layout: the subclass passes binding slot 0, which is the inflated root
     * itself, so this field and getRoot() refer to the same view.
     */
    @NonNull
    public final RelativeLayout layoutRoom;
    @NonNull
    public final LinearLayout layoutSetting;
    @NonNull
    public final RelativeLayout layoutShare;
    @NonNull
    public final RelativeLayout layoutSwitch;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutVideo;
    @NonNull
    public final LinearLayout layoutWeb;
    @NonNull
    public final TextView layoutWxshare;
    @NonNull
    public final MagnifyRelativeLayout magnifyRelativeLayout;
    /**
     * Its declared type is MyRelativeLayout despite the name.
     */
    @NonNull
    public final MyRelativeLayout myLinearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HeadFooterRecyclerView recyclerViewLeft;
    @NonNull
    public final HeadFooterRecyclerView recyclerViewStudiesTheDocument;
    @NonNull
    public final ScrollView scrollViewSetting;
    @NonNull
    public final VideoView shareVideoView;
    @NonNull
    public final TextView tvCloseShare;
    @NonNull
    public final TextView tvCompereName;
    @NonNull
    public final TextView tvCourseware;
    /**
     * Like tvDraw and tvUp, this is an ImageView despite the tv prefix, so TextView methods are
     * not available on it.
     */
    @NonNull
    public final ImageView tvDown;
    @NonNull
    public final ImageView tvDraw;
    @NonNull
    public final TextView tvInvitation;
    @NonNull
    public final TextView tvManage;
    @NonNull
    public final TextView tvPhotos;
    @NonNull
    public final TextView tvProjectionScreen;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView tvUp;
    /**
     * Typed only as View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewLocation;
    @NonNull
    public final WebView webView;
    @NonNull
    public final WorkView workView;
    @Bindable
    protected MainEntity mViewModel;

    /**
     * Takes the binding component, the root and the number of observable fields to watch, then the
     * views in the order the fields are declared. The subclass passes each view cast from its slot
     * in the array built by mapBindings, so reordering these parameters requires the same change
     * in its super call.
     */
    protected NewCurriculumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AVChatTextureViewRenderer aVChatTextureViewRenderer, TextView connectPen,
        DrawingBoardView drawingBoardView, ImageView ivBack, ImageView ivBlackLine,
        ImageView ivBlueLine, ImageView ivBottom, ImageView ivHead, ImageView ivLeftDrawer,
        ImageView ivMic, RecyclerView ivRecycler, ImageView ivRedLine, ImageView ivScrollBar,
        ImageView ivSelectColor, WorkImageView ivStem, ImageView ivStop, ImageView ivTopMic,
        ImageView ivYellowLine, RelativeLayout layoutBottom, LinearLayout layoutCompere,
        RelativeLayout layoutHead, LinearLayout layoutHistory, LinearLayout layoutLeft,
        LinearLayout layoutLoc, LinearLayout layoutLocalVideo, LinearLayout layoutManage,
        LinearLayout layoutMore, LinearLayout layoutMute, TextView layoutRecord,
        RelativeLayout layoutRoom, LinearLayout layoutSetting, RelativeLayout layoutShare,
        RelativeLayout layoutSwitch, RelativeLayout layoutTop, RelativeLayout layoutVideo,
        LinearLayout layoutWeb, TextView layoutWxshare, MagnifyRelativeLayout magnifyRelativeLayout,
        MyRelativeLayout myLinearLayout, RecyclerView recyclerView,
        HeadFooterRecyclerView recyclerViewLeft,
        HeadFooterRecyclerView recyclerViewStudiesTheDocument, ScrollView scrollViewSetting,
        VideoView shareVideoView, TextView tvCloseShare, TextView tvCompereName,
        TextView tvCourseware, ImageView tvDown, ImageView tvDraw, TextView tvInvitation,
        TextView tvManage, TextView tvPhotos, TextView tvProjectionScreen, TextView tvTime,
        TextView tvTitle, ImageView tvUp, View viewLocation, WebView webView, WorkView workView) {
        // The base constructor records the root and the component and prepares the frame callback
        // or handler that requestRebind later uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.aVChatTextureViewRenderer = aVChatTextureViewRenderer;
        this.connectPen = connectPen;
        this.drawingBoardView = drawingBoardView;
        this.ivBack = ivBack;
        this.ivBlackLine = ivBlackLine;
        this.ivBlueLine = ivBlueLine;
        this.ivBottom = ivBottom;
        this.ivHead = ivHead;
        this.ivLeftDrawer = ivLeftDrawer;
        this.ivMic = ivMic;
        this.ivRecycler = ivRecycler;
        this.ivRedLine = ivRedLine;
        this.ivScrollBar = ivScrollBar;
        this.ivSelectColor = ivSelectColor;
        this.ivStem = ivStem;
        this.ivStop = ivStop;
        this.ivTopMic = ivTopMic;
        this.ivYellowLine = ivYellowLine;
        this.layoutBottom = layoutBottom;
        this.layoutCompere = layoutCompere;
        this.layoutHead = layoutHead;
        this.layoutHistory = layoutHistory;
        this.layoutLeft = layoutLeft;
        this.layoutLoc = layoutLoc;
        this.layoutLocalVideo = layoutLocalVideo;
        this.layoutManage = layoutManage;
        this.layoutMore = layoutMore;
        this.layoutMute = layoutMute;
        this.layoutRecord = layoutRecord;
        this.layoutRoom = layoutRoom;
        this.layoutSetting = layoutSetting;
        this.layoutShare = layoutShare;
        this.layoutSwitch = layoutSwitch;
        this.layoutTop = layoutTop;
        this.layoutVideo = layoutVideo;
        this.layoutWeb = layoutWeb;
        this.layoutWxshare = layoutWxshare;
        this.magnifyRelativeLayout = magnifyRelativeLayout;
        this.myLinearLayout = myLinearLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewLeft = recyclerViewLeft;
        this.recyclerViewStudiesTheDocument = recyclerViewStudiesTheDocument;
        this.scrollViewSetting = scrollViewSetting;
        this.shareVideoView = shareVideoView;
        this.tvCloseShare = tvCloseShare;
        this.tvCompereName = tvCompereName;
        this.tvCourseware = tvCourseware;
        this.tvDown = tvDown;
        this.tvDraw = tvDraw;
        this.tvInvitation = tvInvitation;
        this.tvManage = tvManage;
        this.tvPhotos = tvPhotos;
        this.tvProjectionScreen = tvProjectionScreen;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUp = tvUp;
        this.viewLocation = viewLocation;
        this.webView = webView;
        this.workView = workView;
    }

    /**
     * Left to the subclass, which decides whether storing a model also marks bits dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MainEntity viewModel);

    /**
     * Returns the last stored model, or null before one is set; it neither triggers nor waits for
     * a rebind.
     */
    @Nullable
    public MainEntity getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent, which can be null if
     * none was registered. With attachToRoot true the inflated tree is added to root; with false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static NewCurriculumActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates new_curriculum_activity through DataBindingUtil and returns the
     * binding created for it, typed as this class.
     */
    @NonNull
    @Deprecated
    public static NewCurriculumActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewCurriculumActivityBinding>inflateInternal(inflater, R.layout.new_curriculum_activity, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the tree is inflated detached, and the root element's layout
     * parameters are not resolved against a container until the caller attaches it.
     */
    @NonNull
    public static NewCurriculumActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewCurriculumActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NewCurriculumActivityBinding>inflateInternal(inflater, R.layout.new_curriculum_activity, null, false, component);
    }

    /**
     * For a new_curriculum_activity root inflated without this class; the view must be that
     * layout's root, because the child views are located through the tags set on it.
     */
    public static NewCurriculumActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewCurriculumActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding; the layout id selects
        // which binding class is built.
        return (NewCurriculumActivityBinding)bind(component, view, R.layout.new_curriculum_activity);
    }
}
