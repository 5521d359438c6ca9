/*
 * SparseStore plays one of several roles, picked by the constructor used and the object held in
 * delegate. As a billing logger it sends events through a Transport. As a one-shot builder it
 * collects int indices in a SparseBooleanArray. As an animation helper it computes target alpha
 * and translation for a View from a rendering element model. As a KeyedStore wrapper it encodes
 * keys and values with KeyFormat before forwarding to another KeyedStore. Every role casts
 * delegate to its own type, so calling a method from a different role than the one constructed
 * fails with a ClassCastException.
 */
package app.cookie;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewParent;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkh;

import io.bidmachine.rendering.model.AnimationDirectionType;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.AnimationStyleType;
import io.bidmachine.rendering.model.SideType;
import app.velmetro.AdEventHandler;
import util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class SparseStore implements KeyedStore, com.moloco.sdk.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
   /**
    * Meaning depends on the role: for logging it skips every send; for the builder it is set once
    * build() has run; for animations it forces alpha to 0 in the fallback and hidden states; for
    * the store wrapper it only mirrors the wrapped store's flag.
    */
   public boolean frozen;
   /**
    * Holds a Transport, a SparseBooleanArray, an element model or a KeyedStore, depending on the
    * role; each method casts it back to the type it needs.
    */
   public Object delegate;

   public SparseStore(Object delegate, boolean frozen) {
      this.delegate = delegate;
      this.frozen = frozen;
   }

   /**
    * Wraps another store and copies its frozen flag once; later changes to the wrapped store's
    * flag are not seen here.
    */
   public SparseStore(KeyedStore store) {
      this.delegate = store;
      this.frozen = store.isFrozen();
   }

   /**
    * Leaves delegate null and frozen false, so any method that dereferences delegate fails until
    * the public field is assigned.
    */
   public SparseStore(int ignored) {
   }

   /**
    * When frozen, nothing is sent and only a message is logged. Otherwise the event is wrapped
    * with Event.ofData and sent; any Throwable, including a failed cast of delegate, is caught and
    * logged, so callers never see an exception.
    */
   public void logEvent(zzkh event) {
      if (this.frozen) {
         zzc.zzo("BillingLogger", "Skipping logging since initialization failed.");
      } else {
         try {
            Transport transport = (Transport)this.delegate;
            transport.send(Event.ofData(event));
         } catch (Throwable e) {
            zzc.zzo("BillingLogger", "logging failed.");
         }

      }
   }

   /**
    * One-shot: the first call sets frozen, so a second call, or any addIndex after it, fails the
    * checkState precondition. The array is passed on to the result as is.
    */
   public io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwwww build() {
      Preconditions.checkState(!this.frozen);
      this.frozen = true;
      return new io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwwww((SparseBooleanArray)this.delegate);
   }

   /**
    * Records index as true; SparseBooleanArray.append is fastest when indices arrive in increasing
    * order, but other orders still store correctly.
    */
   public void addIndex(int index) {
      Preconditions.checkState(!this.frozen);
      ((SparseBooleanArray)this.delegate).append(index, true);
   }

   /**
    * Returns a target (alpha, x, y) for the view. Style index 1 fades to alpha 0 at the current
    * translation. Style index 2 slides: with no direction it falls back to hiddenState, otherwise
    * it computes an off-position from the template and the view's and parent's sizes. A null style
    * or any other style ends at the fallback at the bottom.
    */
   public io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww computeAnimation(View view, io.bidmachine.rendering.model.Wwwwwwwww_2 template, AnimationStyleType style, AnimationDirectionType direction) {
      if (style != null) {
         int styleIndex = io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.$SwitchMap$io$bidmachine$rendering$model$AnimationStyleType[style.ordinal()];
         if (styleIndex == 1) {
            return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0F, view.getTranslationX(), view.getTranslationY());
         }

         if (styleIndex == 2) {
            if (direction == null) {
               return this.hiddenState(view);
            }

            Context context = view.getContext();
            ViewParent parent = view.getParent();
            View parentView;
            if (parent instanceof View) {
               parentView = (View)parent;
            } else {
               parentView = null;
            }

            // For each axis three optional anchors are read; later the first non-null of first,
            // second, third decides which side the slide uses.
            float shift = template.Wwwwwwwwwwwwwwwwwwwwwwww;
            AdEventHandler yAnchorThird = template.Wwwwwwwwwwwwwwwwwwwwwwwww;
            AdEventHandler yAnchorSecond = template.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
            AdEventHandler yAnchorFirst = template.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            AdEventHandler xAnchorThird = template.Wwwwwwwwwwwwwwwwwwwwwwwwww;
            AdEventHandler xAnchorSecond = template.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
            AdEventHandler xAnchorFirst = template.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            // Every template measure goes through the same helper with the view's Context, so all
            // later arithmetic uses the helper's units.
            float shiftPx = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, shift);
            float marginStartPx = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, template.Wwwwwwwwwwwwwwwwwwwwww);
            float marginEndPx = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, template.Wwwwwwwwwwwwwwwwwwwwwww);
            float marginTopPx = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, template.Wwwwwwwwwwwwwwwwwwwww);
            int widthPx = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, template.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            int heightPx = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, template.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            // Measuring is only needed when the template gives no positive width or height and the
            // view has not been measured yet.
            if (widthPx <= 0 || heightPx <= 0) {
               if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
                  // The view has no size yet: make it visible for a moment and measure the parent at its current size.
                  int visibility = view.getVisibility();
                  view.setVisibility(0);
                  if (parentView != null) {
                     // Both specs use mode 1073741824 (MeasureSpec.EXACTLY) with the parent's
                     // current measured size, so the parent re-lays out its children, this view
                     // included, without changing its own size.
                     parentView.measure(View.MeasureSpec.makeMeasureSpec(parentView.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(parentView.getMeasuredHeight(), 1073741824));
                  }

                  // Restores the caller's visibility; the view was made VISIBLE only so it would
                  // not be skipped while measuring.
                  view.setVisibility(visibility);
               }
            }

            // A positive template width wins; otherwise the measured width is used. Example: a
            // template width of 0 with a measured width of 300 gives width 300.
            Float widthValue = (float)widthPx;
            if (!(widthValue.floatValue() > 0.0F)) {
               widthValue = null;
            }

            float width;
            if (widthValue != null) {
               width = widthValue;
            } else {
               width = (float)view.getMeasuredWidth();
            }

            Float heightValue = (float)heightPx;
            if (!(heightValue > 0.0F)) {
               heightValue = null;
            }

            float height;
            if (heightValue != null) {
               height = heightValue;
            } else {
               height = (float)view.getMeasuredHeight();
            }

            float x = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, template.Wwwwwwwwwwwwwwwwwwww);
            float y = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, template.Wwwwwwwwwwwwwwwwwww);
            // Without a View parent, the view's own size stands in for the parent's, so the
            // formulas below still give finite values.
            float parentWidth;
            if (parentView != null) {
               parentWidth = (float)parentView.getMeasuredWidth();
            } else {
               parentWidth = width;
            }

            float parentHeight;
            if (parentView != null) {
               parentHeight = (float)parentView.getMeasuredHeight();
            } else {
               parentHeight = height;
            }

            SideType xSide = null;
            SideType ySide = null;
            // Direction indices 1 and 2 move along x and 3 and 4 along y. Only one axis is
            // changed; the other keeps the template offset read just above.
            switch (io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.$SwitchMap$io$bidmachine$rendering$model$AnimationDirectionType[direction.ordinal()]) {
               case 1:
                  // If no x anchor is set, xSide stays null, the switch sees -1, and x keeps the
                  // template offset.
                  if (xAnchorFirst != null) {
                     xSide = (SideType)xAnchorFirst.target;
                  } else if (xAnchorSecond != null) {
                     xSide = (SideType)xAnchorSecond.target;
                  } else if (xAnchorThird != null) {
                     xSide = (SideType)xAnchorThird.target;
                  }
                  switch (xSide == null ? -1 : io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.$SwitchMap$io$bidmachine$rendering$model$SideType[xSide.ordinal()]) {
                     case 1:
                        // Example: parentWidth 1080 and shiftPx 16 give x = 1064.
                        x = parentWidth - shiftPx;
                        break;
                     case 2:
                        x = width - marginStartPx;
                        break;
                     case 3:
                        // Example: parentWidth 1080 and width 300 give x = 690. The missing break
                        // is harmless because the default case only breaks.
                        x = (parentWidth + width) / 2.0F;
                     default:
                        break;
                  }
                  break;
               case 2:
                  if (xAnchorFirst != null) {
                     xSide = (SideType)xAnchorFirst.target;
                  } else if (xAnchorSecond != null) {
                     xSide = (SideType)xAnchorSecond.target;
                  } else if (xAnchorThird != null) {
                     xSide = (SideType)xAnchorThird.target;
                  }
                  switch (xSide == null ? -1 : io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.$SwitchMap$io$bidmachine$rendering$model$SideType[xSide.ordinal()]) {
                     case 1:
                        // The negative cases move toward the opposite edge; for example width 300
                        // and shiftPx 16 give x = -316.
                        x = -width - shiftPx;
                        break;
                     case 2:
                        x = -parentWidth - marginStartPx;
                        break;
                     case 3:
                        x = -(parentWidth + width) / 2.0F;
                     default:
                        break;
                  }
                  break;
               default:
                  break;
            }

            switch (io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.$SwitchMap$io$bidmachine$rendering$model$AnimationDirectionType[direction.ordinal()]) {
               case 3:
                  if (yAnchorFirst != null) {
                     ySide = (SideType)yAnchorFirst.target;
                  } else if (yAnchorSecond != null) {
                     ySide = (SideType)yAnchorSecond.target;
                  } else if (yAnchorThird != null) {
                     ySide = (SideType)yAnchorThird.target;
                  }

                  // Vertical directions use side indices 4 to 6, separate from the 1 to 3 used for
                  // x, so an x-only side leaves y at the template offset.
                  switch (ySide == null ? -1 : io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.$SwitchMap$io$bidmachine$rendering$model$SideType[ySide.ordinal()]) {
                     case 4:
                        y = parentHeight - marginEndPx;
                        break;
                     case 5:
                        y = height - marginTopPx;
                        break;
                     case 6:
                        // Example: parentHeight 1920 and height 400 give y = 1160.
                        y = (parentHeight + height) / 2.0F;
                     default:
                        break;
                  }
                  break;
               case 4:
                  if (yAnchorFirst != null) {
                     ySide = (SideType)yAnchorFirst.target;
                  } else if (yAnchorSecond != null) {
                     ySide = (SideType)yAnchorSecond.target;
                  } else if (yAnchorThird != null) {
                     ySide = (SideType)yAnchorThird.target;
                  }

                  switch (ySide == null ? -1 : io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.$SwitchMap$io$bidmachine$rendering$model$SideType[ySide.ordinal()]) {
                     case 4:
                        // Example: height 400 and marginEndPx 24 give y = -424.
                        y = -height - marginEndPx;
                        break;
                     case 5:
                        // Mirrors the case above with the sign flipped, like the other negative
                        // cases.
                        y = -parentHeight - marginTopPx;
                        break;
                     case 6:
                        y = -(parentHeight + height) / 2.0F;
                     default:
                        break;
                  }
                  break;
               default:
                  break;
            }

            // A slide keeps the view's current alpha and changes only its position.
            return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.getAlpha(), x, y);
         }
      }

      // Fallback for a null style or an unmatched style index: the view stays where it is, and it
      // is hidden only when frozen.
      float alpha;
      if (this.frozen) {
         alpha = 0.0F;
      } else {
         alpha = view.getAlpha();
      }

      return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(alpha, view.getTranslationX(), view.getTranslationY());
   }

   /**
    * Keeps the current translation; alpha becomes 0 when frozen and otherwise stays at the view's
    * current alpha.
    */
   public io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww hiddenState(View view) {
      float alpha;
      if (this.frozen) {
         alpha = 0.0F;
      } else {
         alpha = view.getAlpha();
      }

      return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(alpha, view.getTranslationX(), view.getTranslationY());
   }

   @Override
   public Set keys() {
      Iterable names = (Iterable)((KeyedStore)this.delegate).keys();
      ArrayList decodedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
      Iterator iterator = names.iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         decodedNames.add(KeyFormat.decode(0, 0, 15, name));
      }

      return CollectionsKt.Illllllll(decodedNames);
   }

   @Override
   public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String key, Iterable values) {
      io.ktor.util.Wwwwwwwwwwwwwwwwwww target = (KeyedStore)this.delegate;
      String encodedKey = KeyFormat.encode(key, false);
      ArrayList encodedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         String value = (String)iterator.next();
         encodedValues.add(KeyFormat.encode(value, true));
      }

      target.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(encodedKey, encodedValues);
   }

   @Override
   public io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(View view, AnimationEventType eventType) {
      io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 element = (io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)this.delegate;
      io.bidmachine.rendering.model.Wwwwwwwww_2 template = element.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
      switch (eventType) {
         case Appear:
            Float targetAlpha = element.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            float alpha;
            if (targetAlpha != null) {
               alpha = targetAlpha;
            } else {
               alpha = 1.0F;
            }

            Context context = view.getContext();
            return new io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(alpha, io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, template.Wwwwwwwwwwwwwwwwwwww), io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, template.Wwwwwwwwwwwwwwwwwww));
         case Disappear:
            io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwww params = (io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwww)element.Wwwwwwwwwwwwwwwwwwwwwwwwwww.get(eventType);
            AnimationStyleType style = null;
            if (params != null) {
               style = params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            }

            AnimationDirectionType direction = null;
            if (params != null) {
               AnimationDirectionType configured = params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
               AnimationDirectionType effective;
               if (configured == null) {
                  effective = AnimationDirectionType.Left;
               } else {
                  effective = configured;
               }

               direction = effective.inverted();
            }

            return this.computeAnimation(view, template, style, direction);
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public io.bidmachine.rendering.internal.animation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(View view, AnimationEventType eventType) {
      io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 element = (io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)this.delegate;
      switch (eventType) {
         case Appear:
            io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwww params = (io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwwwwwwwwwww)element.Wwwwwwwwwwwwwwwwwwwwwwwwwww.get(eventType);
            io.bidmachine.rendering.model.Wwwwwwwww_2 template = element.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            AnimationStyleType style = null;
            if (params != null) {
               style = params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            }

            AnimationDirectionType direction = null;
            if (params != null) {
               AnimationDirectionType configured = params.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
               if (configured == null) {
                  configured = AnimationDirectionType.Left;
               }

               direction = configured;
            }

            return this.computeAnimation(view, template, style, direction);
         case Disappear:
            return this.hiddenState(view);
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public boolean isFrozen() {
      return this.frozen;
   }

   @Override
   public List getValues(String key) {
      List values = ((KeyedStore)this.delegate).getValues(KeyFormat.encode(key, false));
      if (values != null) {
         Iterable iterable = (Iterable)values;
         ArrayList decodedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            String value = (String)iterator.next();
            decodedValues.add(KeyFormat.decode(0, 0, 11, value));
         }

         return decodedValues;
      } else {
         return null;
      }
   }

   /**
    * Forwards unchanged, since clearing needs no encoding.
    */
   @Override
   public void clear() {
      ((KeyedStore)this.delegate).clear();
   }

   @Override
   public boolean contains(String key) {
      return ((KeyedStore)this.delegate).contains(KeyFormat.encode(key, false));
   }

   @Override
   public Set entries() {
      return ((io.ktor.util.Wwwwwwwwwwwwwwwwww_2)com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww((KeyedStore)this.delegate)).entries();
   }

   @Override
   public boolean isEmpty() {
      return ((KeyedStore)this.delegate).isEmpty();
   }

   /**
    * Starts the builder role with an empty array and frozen false, so addIndex can be called until
    * build() runs.
    */
   public SparseStore() {
      this.delegate = new SparseBooleanArray();
   }
}
