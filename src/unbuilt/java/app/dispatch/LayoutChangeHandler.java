/*
 * Serves as one layout-change listener for several targets, with the kind fixed at construction
 * choosing the case and the Object target cast to match. Kind 0 realigns a player popup after a
 * resize. Kind 1 decides whether a padded pair of views fits its container and posts follow-up
 * work. Kind 2 forwards everything to a static container method, and other kinds restart a
 * coroutine job.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.u$b;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;

import io.bidmachine.media3.ui.PlayerControlView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

// Routes layout changes to the target selected by kind.
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public LayoutChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                PlayerControlView playerView = (PlayerControlView) this.target;
                int minWindowSpace = playerView.Kkkkkkkkkkkkkkkkkkkkkkkkk;
                PopupWindow popupWindow = playerView.Kkkkkkkkkkkkkkkkkkkkkkkkkk;
                // Reposition the popup when the view's size changed.
                if (!(i3 - i == i7 - i5 && i4 - i2 == i8 - i6)) {
                    if (popupWindow.isShowing()) {
                        playerView.Wwwwwwwwwwwwwwwwww();
                        // The x offset is the player view's width minus the popup's width minus
                        // minWindowSpace. The y offset lifts the popup its own height plus
                        // minWindowSpace above the anchor's bottom, and -1 keeps its size. For
                        // example, 1000, 300 and 10 give 690.
                        popupWindow.update(view, (playerView.getWidth() - popupWindow.getWidth()) - minWindowSpace, (-popupWindow.getHeight()) - minWindowSpace, -1, -1);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PaddedViewPairState holder = (PaddedViewPairState) this.target;

                // Space inside the container's padding; for example, a width of 400 with 16
                // padding on each side leaves 368.
                int maxSizeX = holder.container.getWidth() - holder.container.getPaddingLeft() - holder.container.getPaddingRight();
                int maxSizeY = holder.container.getHeight() - holder.container.getPaddingBottom() - holder.container.getPaddingTop();

                int firstWidth = PaddedViewPairState.measureWidth(holder.first);
                int firstHorizontalPadding = 0;
                if (holder.first != null) {
                    firstHorizontalPadding = holder.first.getPaddingLeft() + holder.first.getPaddingRight();
                }
                int firstSizeX = firstWidth - firstHorizontalPadding;
                int firstWithoutPadding = 0;
                if (holder.first != null) {
                    firstWithoutPadding = holder.first.getHeight();
                    ViewGroup.LayoutParams param = holder.first.getLayoutParams();
                    if (param instanceof ViewGroup.MarginLayoutParams) {
                        firstWithoutPadding += ((ViewGroup.MarginLayoutParams) param).topMargin + ((ViewGroup.MarginLayoutParams) param).bottomMargin;
                    }
                }
                int firstVerticalPadding = 0;
                if (holder.first != null) {
                    firstVerticalPadding = holder.first.getPaddingTop() + holder.first.getPaddingBottom();
                }
                int firstSizeY = firstWithoutPadding - firstVerticalPadding;

                // The required width is the larger of first alone and the two blocks side by side;
                // for example, first at 200 and blocks of 120 and 150 give 270.
                int minWidthWithSecond = PaddedViewPairState.measureWidth(holder.firstBlock) + PaddedViewPairState.measureWidth(holder.secondBlock);
                int minWidthWithoutSecond = firstSizeX;

                int minWidth = Math.max(minWidthWithoutSecond, minWidthWithSecond);

                int secondWidth = 0;
                if (holder.second != null) {
                    secondWidth = holder.second.getHeight();
                    ViewGroup.LayoutParams param = holder.second.getLayoutParams();
                    if (param instanceof ViewGroup.MarginLayoutParams) {
                        secondWidth += ((ViewGroup.MarginLayoutParams) param).topMargin + ((ViewGroup.MarginLayoutParams) param).bottomMargin;
                    }
                }
                // secondWidth is second's height plus its vertical margins and counts twice. For
                // example, first height 40 with 8 vertical padding gives 32, and adding 2 × 30
                // gives 92.
                int minHeight = firstSizeY + secondWidth * 2;
                // Collapse when the container is too small for the content.
                boolean collapsed = maxSizeX <= minWidth || maxSizeY <= minHeight;

                // Posting only when the state flips means repeated layouts with the same result
                // post nothing.
                if (holder.collapsed != collapsed) {
                    holder.collapsed = collapsed;
                    view.post(new RunnableDispatcher(holder, 1));
                }

                // Only a width change triggers this post, and only while expanded, so a layout
                // that just collapsed posts kind 1 but not kind 2.
                boolean changed = i3 - i != i7 - i5;
                if (!holder.collapsed && changed) {
                    view.post(new RunnableDispatcher(holder, 2));
                }
                return;
            case 2:
                MultiBannerControlsContainer multiBannerControlsContainer = (MultiBannerControlsContainer) this.target;
                MultiBannerControlsContainer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(multiBannerControlsContainer, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.Wwwwwwwwww_2 mraidBridge = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.Wwwwwwwwww_2) this.target;

                // Cancel the pending job before launching a new one.
                Job job = mraidBridge.Wwwwwwwwww;
                if (job != null) {
                    ((JobSupport) job).cancel(null);
                }
                // The new job is stored at once so the next layout change can cancel it; it
                // receives only the new left, top, right and bottom.
                mraidBridge.Wwwwwwwwww = BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mraidBridge.Wwwwwwwwwww, null, null, new u$b(mraidBridge, i, i2, i3, i4, null), 3);
                return;
        }
    }

}
