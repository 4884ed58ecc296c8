/*
 * Turns a tree of structured-content elements into an Android view hierarchy by double dispatch:
 * each element's accept calls back into the matching visit overload. The field mViewGroup is the
 * shared cursor: basic elements append their view to it, creating a root vertical LinearLayout
 * first if it is still null. Layout and carousel visits swap mViewGroup for their own container
 * while their children are built, then attach that container to the previous one and restore it.
 * When a visit creates the root, it reports a width fraction to the container-updates listener.
 * The finished root is read back through getViewGroup.
 */
package com.evdedex.lp_structured_content.ui.visitor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evdedex.lp_structured_content.R;
import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.ButtonElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.ElementStyle;
import com.evdedex.lp_structured_content.data.model.elements.basic.ImageElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.MapElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.TextElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.CarouselElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.LayoutElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.QuickRepliesElement;
import com.evdedex.lp_structured_content.logger.SCLogHandler;
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener;
import com.evdedex.lp_structured_content.ui.customlayout.RoundedCornersLayout;
import com.evdedex.lp_structured_content.ui.quickreplies.QuickRepliesControl;
import com.evdedex.lp_structured_content.ui.viewpager.CustomViewPageOperation;
import com.evdedex.lp_structured_content.ui.viewpager.CustomViewPager;
import com.evdedex.lp_structured_content.ui.viewpager.CustomViewPagerAdapter;
import com.evdedex.lp_structured_content.ui.viewpager.ViewPagerPageListener;

import java.util.List;

/**
 * This visitor should be used when a view should be created.
 * Every  {@link BaseElement} can handle this visitor request by
 * creating and returning a ui component.
 */
public class ViewBuilderVisitor extends BaseViewBuilderVisitor {

    /**
     * Log tag passed to every SCLogHandler debug call in this class.
     */
    public static final  String TAG = "ViewBuilderVisitor";
    /**
     * When set, image elements load through this object instead of the container operations; see
     * visit(ImageElement).
     */
    private            CustomViewPageOperation mCustomViewPageOperation;
    /**
     * Container that the current visit appends to. It stays null until the first visit builds a
     * root, then holds that root once the outermost visit returns.
     */
    private ViewGroup mViewGroup = null;

    /**
     * Constructor
     *
     * @param context               Context to be used for inflating and using the theme of the current view.
     * @param globalListener        the OnSCActionListener (that the activity/fragment who will display the structured content message bubble implements).
     * @param callbackHandler       the StructuredContentActionListener ( implemented by Structured Content - mainly used to notify that a SC view element was destroyed, so that we can notify inner SC elements)
     * @param structuredContentContanierUpdates interface to notify the container of any structured content changes
     */
    public ViewBuilderVisitor(Context context, OnSCActionClickListener globalListener,
                              StructuredContentContainerOperations callbackHandler, StructuredContentContainerUpdates structuredContentContanierUpdates) {
        // The base class keeps these collaborators; the mContext, listener and container fields
        // used below are inherited from it.
        super(context, globalListener, callbackHandler, structuredContentContanierUpdates);
    }

    /**
     * Handle LayoutElement that can contain one or more elements inside.
     *
     * @param element LayoutElement element
     */
    @Override
    public void visit(LayoutElement element) {
        SCLogHandler.INSTANCE.d(TAG, "Visited LayoutElement element");

        // Compared with "dropShadow", "border", "borderLess" and the empty string below, so it
        // must not be null or the first equals call throws.
        final String    verticalBorder = element.getVerticalBorder();
        @LayoutRes int layoutResId     = element.isVerticalOrientation() ? R.layout.lp_structured_content_bubble_layout_vertical : R.layout.lp_structured_content_bubble_layout_horizontal; //get layout id according to orientation

        LayoutInflater inflater               = LayoutInflater.from(mContext);
        LinearLayout   temporaryDummyParent   = new LinearLayout(mContext); //prevent XML from overriding the XML's LayoutParameters by passing non-null root (LayoutParams are inflated only if a non-null 'root' is passed)...
        // The cast requires both orientation layouts to have a LinearLayout root. Because a parent
        // was given, the root gets LinearLayout.LayoutParams from its XML without being attached
        // to the dummy parent.
        LinearLayout   layoutElementViewGroup = (LinearLayout) inflater.inflate(layoutResId, temporaryDummyParent, false);

        //todo: fix color / drawable acording to theme

        //1. VIEWGROUP: inflate the proper viewGroup (for the layoutElement) according to vertical/horizontal orientation
        ViewGroup parentViewGroupToAttachTo = mViewGroup;
        // Nested case: a parent container exists, so this layout becomes the current container and
        // the old one is kept for attachment at the end. Only "dropShadow" and "border" set a
        // background here; empty and "borderLess" leave the inflated one.
        if (mViewGroup != null) {
            mViewGroup = layoutElementViewGroup;
            //elements inside need a margin
            setElementMargin(element, mViewGroup);
            if (verticalBorder.equals("dropShadow")) {
                layoutElementViewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.shadow));
            } else if (verticalBorder.equals("border")) {
                layoutElementViewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.vertical_border_line));
            }
        } else {
            // Root case: the rules differ from the nested branch. A horizontal root with
            // "dropShadow", or one with an empty border value, falls through to the
            // vertical_border_line background; only "borderLess" gets none.
            mViewGroup = layoutElementViewGroup;
            if (element.isVerticalOrientation() && verticalBorder.equals("dropShadow")) {
                layoutElementViewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.shadow));
            } else if (!verticalBorder.equals("borderLess")) {
                layoutElementViewGroup.setBackground(mContext.getResources().getDrawable(R.drawable.vertical_border_line));
            }
            // The single-element width fraction is reported only for a root layout; nested layouts
            // leave the container size alone.
            setSCContainerSize(R.dimen.single_element_percent_width);
            // Nulling the parent skips the attach step at the end, so this layout stays in
            // mViewGroup as the result returned by getViewGroup.
            parentViewGroupToAttachTo = null;
        }

        //now we create all the elements -> each one adds its own view to the mViewGroup
        final int numberOfElements = element.getElementList().size();
        // Each child's visit appends its view to mViewGroup, which is now this layout, so children
        // appear in list order.
        for (int i = 0; i < numberOfElements; i++) {
            BaseElement currentElement = element.getElementList().get(i);

            // Border flags must be set before accept, because the visit methods read the element's
            // mAllowBorder fields while building backgrounds and margins. With no border line, or
            // a borderless or shadowed layout, all four flags are cleared.
            if (verticalBorder.equals("borderLess") ||
                    verticalBorder.equals("dropShadow") ||
                    !element.hasBoarderLine()) {
                currentElement.setAllowedBorders(false, false, false, false);
            } else {
                applyRoundedCorners(element, currentElement, i, numberOfElements);
            }

            SCLogHandler.INSTANCE.d(TAG, "ViewBuilderVisitorAccepting element. i = " + i + "Element type: " + currentElement.getType());
            // A nested LayoutElement or CarouselElement recurses here and restores mViewGroup to
            // this layout before returning.
            currentElement.accept(this);
        }

        // Separators -> this is implemented as part of the functionality according to layout_horizontal/vertical
        // In layout_vertical -> add an horizontal line
        // In layout_horizontal -> add a vertical line
        if (element.isVerticalOrientation()) {
            // addSeparator returns the index of any separator it inserted, so the i += 1 step
            // skips past it. Example: children [A, B] with B a button: at i = 0 a separator goes
            // to index 1 and 1 is returned. i becomes 2 and points at B, and the loop ends because
            // the count is now 3.
            for (int i = 0; i < mViewGroup.getChildCount(); i += 1) {
                if (!verticalBorder.equals("borderLess")) {
                    i = addSeparator(inflater, i, false);
                }
            }
        } else {
            //start counting here:
            int index = 0;
            // i walks the real child list, including inserted separators, while index counts only
            // element views. When addSeparator inserts one, it returns i + 1, so the next i++
            // lands on the following element and index stays aligned with the percentages list.
            for (int i = 0; i < mViewGroup.getChildCount(); i++, index++) {
                // Never a separator: an inserted separator is always stepped over by the returned
                // index.
                View buttonElement = mViewGroup.getChildAt(i); //get current child as buttonElement

                // assign each button view it's width according to the percentage -- computation: 100 - %AssignedByLE (or weight 1 by default)
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonElement.getLayoutParams();
                // Falls back to weight 1 when no percentages were given or the list is shorter
                // than the number of children.
                if (element.getPercentages().size() > 0 && index < element.getPercentages().size()) {
                    // Example: a percentage of 30 gives (100 - 30) / 100 = 0.7, and 70 gives 0.3.
                    params.weight = (float) (100 - element.getPercentages().get(index)) / 100;
                } else {
                    params.weight = 1;
                }

                buttonElement.setLayoutParams(params);


                // && binds tighter than ||. A separator is added either when no border value is
                // set but the element has a border line, or when any value other than "borderLess"
                // is set; "dropShadow" qualifies.
                if (verticalBorder.isEmpty() && element.hasBoarderLine() || !verticalBorder.isEmpty() && !verticalBorder.equals("borderLess")) {
                    i = addSeparator(inflater, i, true);
                }

            }
        }

        //4. ATTACHMENT: attach to parent if not null (to prevent adding to parent more than once, parentOfVgToAttachTo should be null whenever we attach to the parent)
        if (parentViewGroupToAttachTo != null) {
            // Attaches the finished nested layout once, then restores mViewGroup so later siblings
            // append to the parent, not inside this layout.
            parentViewGroupToAttachTo.addView(this.mViewGroup);
            this.mViewGroup = parentViewGroupToAttachTo;
        }
        //set the contentDescription of the layoutElement
        mViewGroup.setContentDescription(mContentDescriptionStringBuilder.toString());
    }

    /**
     * Sets the four border flags from the item's position in the list. A single item gets all
     * four. A vertical first item gets all but the first, and a vertical last item all but the
     * third. A vertical middle item keeps the second and fourth. Horizontal items keep only the
     * second when first, only the fourth when last, and none in the middle.
     */
    private void applyRoundedCorners(LayoutElement element, BaseElement currentElement, int index, int numberOfElements) {

        boolean isVerticalOrientation = element.isVerticalOrientation();

        //special case: there's only one button - allowed borders = [1,1,1,1]
        if (numberOfElements == 1) {
            currentElement.setAllowedBorders(true, true, true, true);
        } else if (index == 0) {
            if (isVerticalOrientation) {
                currentElement.setAllowedBorders(false, true, true, true);
            } else {
                currentElement.setAllowedBorders(false, true, false, false);
            }
        } else if (index == element.getElementList().size() - 1) { //this is last (but not first)
            if (isVerticalOrientation) {
                currentElement.setAllowedBorders(true, true, false, true);
            } else {
                currentElement.setAllowedBorders(false, false, false, true);
            }
        } else {
            if (isVerticalOrientation) {
                currentElement.setAllowedBorders(false, true, false, true);

            } else {
                currentElement.setAllowedBorders(false, false, false, false);
            }
        }
    }

    /**
     * Inflates a text view against mViewGroup, which gives it LinearLayout params without
     * attaching it. It builds a rounded background and margins from the border flags, applies
     * style, padding and content description, then appends the view last.
     */
    @Override
    public void visit(TextElement element) {
        // Creates a root vertical container when a text element is the top-level element.
        createViewGroupIfMissing();

        final TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lp_structured_content_bubble_element_text_view, mViewGroup, false);

        //set text
        textView.setText(element.getText());

        final Resources res                = mViewGroup.getResources();
        float           borderWidth        = res.getDimension(R.dimen.structured_content_border_width);

        // The local names do not match the flags: tLBorder holds the bottom flag, bLBorder the
        // left, bRBorder the top and tRBorder the right.
        boolean         tLBorder           = element.mAllowBorderBottom;
        boolean         bLBorder           = element.mAllowBorderLeft;
        boolean         bRBorder           = element.mAllowBorderTop;
        boolean         tRBorder           = element.mAllowBorderRight;

        float           topLeftRadius      = 0f;
        float           bottomLeftRadius   = 0f;
        float           bottomRightRadius  = 0f;
        float           topRightRadius     = 0f;

        // a corner is rounded when both of its adjacent border flags are equal
        if (tLBorder == bLBorder) {
            // Corners depend on equality, not truth. Example: bottom=false, left=true, top=true,
            // right=true rounds only the top-left and top-right corners. All four flags false
            // rounds every corner, just as all true does.
            bottomLeftRadius = mContext.getResources().getDimension(R.dimen.structured_content_bottom_left_radius);
        }
        if (bLBorder == bRBorder) {
            topLeftRadius = mContext.getResources().getDimension(R.dimen.structured_content_top_left_radius);
        }
        if (bRBorder == tRBorder) {
            topRightRadius = mContext.getResources().getDimension(R.dimen.structured_content_top_right_radius);
        }
        if (tRBorder == tLBorder) {
            bottomRightRadius = mContext.getResources().getDimension(R.dimen.structured_content_bottom_right_radius);
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        // mutate the drawable so the data change wont affect other SC components
        gradientDrawable.mutate();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(mContext.getResources().getColor(R.color.structured_content_background_color)); // todo: check color
        gradientDrawable.setStroke(0, 0); //no stroke
        // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each radius is repeated for a circular corner.
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});

        textView.setBackground(gradientDrawable);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // Margins are in left, top, right, bottom order and take the full border width on each
        // side whose flag is set; the cast truncates, so 1.5 px becomes 1. setElementMargin,
        // called next, replaces them with 2 pixels when the parent is a LayoutElement.
        layoutParams.setMargins((bLBorder ? (int) borderWidth : 0), (bRBorder ? (int) borderWidth : 0), (tRBorder ? (int) borderWidth : 0), (tLBorder ? (int) borderWidth : 0));
        textView.setLayoutParams(layoutParams);

        //if element is inside another
        setElementMargin(element, textView);

        //set style
        setStyle(textView, element.getStyle(), false);
        // if previous element is button/image/map, we must add padding
        addPaddingTop(textView);
        //add content description
        addElementContentDescription(textView, mContext.getString(R.string.lp_accessibility_sc_text), "",  element.getTooltip());
        //add element to parent
        mViewGroup.addView(textView);
    }


    /**
     * Builds a RelativeLayout holder around a title TextView. The holder gets the same flag-based
     * corners and margins as text. The inner text view gets an underline, the button drawable or
     * an empty background, depending on link state, button class and a resource switch.
     */
    @Override
    public void visit(ButtonElement element) {
        createViewGroupIfMissing();
        final RelativeLayout buttonHolder = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.lp_structured_content_bubble_element_button, mViewGroup, false);
        //find text view
        final TextView textView = buttonHolder.findViewById(R.id.button_text);
        final Resources res                = mViewGroup.getResources();
        float           borderWidth        = res.getDimension(R.dimen.structured_content_border_width);
        // Same swapped naming as in the text visit: tLBorder is the bottom flag, bLBorder left,
        // bRBorder top, tRBorder right.
        boolean         tLBorder           = element.mAllowBorderBottom;
        boolean         bLBorder           = element.mAllowBorderLeft;
        boolean         bRBorder           = element.mAllowBorderTop;
        boolean         tRBorder           = element.mAllowBorderRight;

        float           topLeftRadius      = 0f;
        float           bottomLeftRadius   = 0f;
        float           bottomRightRadius  = 0f;
        float           topRightRadius     = 0f;

        if (tLBorder == bLBorder) {
            bottomLeftRadius = mContext.getResources().getDimension(R.dimen.structured_content_bottom_left_radius);
        }
        if (bLBorder == bRBorder) {
            topLeftRadius = mContext.getResources().getDimension(R.dimen.structured_content_top_left_radius);
        }
        if (bRBorder == tRBorder) {
            topRightRadius = mContext.getResources().getDimension(R.dimen.structured_content_top_right_radius);
        }
        if (tRBorder == tLBorder) {
            bottomRightRadius = mContext.getResources().getDimension(R.dimen.structured_content_bottom_right_radius);
        }

        // The cast relies on the holder having been inflated with mViewGroup, a LinearLayout here,
        // as its parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonHolder.getLayoutParams();
        layoutParams.setMargins((bLBorder ? (int) borderWidth : 0), (bRBorder ? (int) borderWidth : 0), (tRBorder ? (int) borderWidth : 0), (tLBorder ? (int) borderWidth : 0));
        buttonHolder.setLayoutParams(layoutParams);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.mutate();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.structured_content_background_color));


        gradientDrawable.setStroke(0, 0); //no stroke
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});

        // Must be a GradientDrawable, because setButtonHolderStyle casts the holder background
        // back to that type.
        buttonHolder.setBackground(gradientDrawable);

        //set text
        textView.setText(element.getTitle());

        // The empty background is also a GradientDrawable, so the cast in
        // setButtonElementTextStyle works whichever branch sets it.
        GradientDrawable emptyDrawable = new GradientDrawable();
        // getButtonClass must be non-null because equals is called on it. A link with class "text"
        // is drawn as underlined text with no button shape.
        if (element.isLink() && element.getButtonClass().equals("text")) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.setBackground(emptyDrawable);
        } else if (mViewGroup.getResources().getBoolean(R.bool.structured_content_button_background_enabled) || element.getButtonClass().equals("button")) {
            final Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.lp_structured_content_button);
            textView.setBackground(drawable);
        } else {
            textView.setBackground(emptyDrawable);
        }

        ElementStyle style = element.getStyle();
        
        // Elements of class "button" keep the holder color set above; other classes have it
        // recolored from the style or theme.
        if (!element.getButtonClass().equals("button")) {
        	setButtonHolderStyle(buttonHolder, style);
        }
        setButtonElementTextStyle(textView, style, element.isLink());
        
        setElementClickListener(element, buttonHolder);

        // The prefix is empty, so the description comes from the action string and tooltip only.
        addElementContentDescription(buttonHolder, "", element.getAccessibilityActionString(),  element.getTooltip());
        mViewGroup.addView(buttonHolder);
    }

	/**
	 * Applies text style, then, for non-link buttons when the background switch is on, draws a
	 * stroke on the text's background. The stroke color is the theme color in dark mode unless the
	 * override flag is set. Otherwise it is the style's text color, or the theme color when that
	 * is null.
	 */
	private void setButtonElementTextStyle(TextView buttonTextView, ElementStyle style, boolean isLink) {
		boolean isDarkModeOn = buttonTextView.getResources().getBoolean(R.bool.isDarkModeOn); 
		setStyle(buttonTextView, style, true);
		if (!isLink && mViewGroup.getResources().getBoolean(R.bool.structured_content_button_background_enabled)) {
			int borderWidth = (int) mContext.getResources().getDimension(R.dimen.lpui_sc_button_border_width);
            GradientDrawable buttonElementDrawable = (GradientDrawable) buttonTextView.getBackground();
            // Drawables loaded from the same resource share state, so mutate keeps this stroke
            // from changing other buttons.
            buttonElementDrawable.mutate();
			
	        if (isDarkModeOn && !buttonTextView.getResources().getBoolean(R.bool.darkMode_SC_QR_override_colors_from_LE)) {
				buttonElementDrawable.setStroke(borderWidth,ContextCompat.getColor(mContext, R.color.sc_buttonElement_text_color));
			} else {
				if (style.getTextColor() != null) {
					buttonElementDrawable.setStroke(borderWidth,style.getTextColor());
				} else {
					buttonElementDrawable.setStroke(borderWidth,ContextCompat.getColor(mContext, R.color.sc_buttonElement_text_color));
				}
			}
		}
	}

    /**
     * Unlike text and buttons, each radius here is nonzero only when its own flag is true. The
     * values go to RoundedCornersLayout along with the raw flags, border color and width.
     */
    @Override
    public void visit(ImageElement element) {
        createViewGroupIfMissing();
        final RoundedCornersLayout roundedCornersLayout = (RoundedCornersLayout) LayoutInflater.from(mContext).inflate(R.layout.lp_structured_content_bubble_element_image, mViewGroup, false);
        //find ImageView
        final ImageView  imageView       = roundedCornersLayout.findViewById(R.id.image_element);

        // Same swapped naming as elsewhere: tLBorder reads the bottom flag, bLBorder left,
        // bRBorder top, tRBorder right.
        final boolean    tLBorder        = element.mAllowBorderBottom;
        final boolean    bLBorder        = element.mAllowBorderLeft;
        final boolean    bRBorder        = element.mAllowBorderTop;
        final boolean    tRBorder        = element.mAllowBorderRight;

        float            topLeftRadius     = tLBorder ? mContext.getResources().getDimension(R.dimen.structured_content_bottom_left_radius) : 0f;
        float            bottomLeftRadius  = bLBorder ? mContext.getResources().getDimension(R.dimen.structured_content_top_left_radius) : 0f;
        float            bottomRightRadius = bRBorder ? mContext.getResources().getDimension(R.dimen.structured_content_top_right_radius) : 0f;
        float            topRightRadius    = tRBorder ? mContext.getResources().getDimension(R.dimen.structured_content_bottom_right_radius) : 0f;

        final Resources  res         = mViewGroup.getResources();
        float            borderWidth = res.getDimension(R.dimen.structured_content_border_width);
        int              borderColor = res.getColor(R.color.structured_content_border_color);

        roundedCornersLayout.setCornersRadius(topLeftRadius, bottomLeftRadius, bottomRightRadius, topRightRadius);
        roundedCornersLayout.setBorders(tLBorder, bLBorder, bRBorder, tRBorder);
        roundedCornersLayout.setBorderColor(borderColor);
        roundedCornersLayout.setBorderWidth(borderWidth);

        //start loading image
        if (mCustomViewPageOperation != null) {
            // The custom page operation takes priority over the container operations; when both
            // are null, no image load starts.
            mCustomViewPageOperation.loadImage(imageView, element.getUrl());
        } else if (mStructuredContentContainerOperations != null) {
            mStructuredContentContainerOperations.startImageLoading(imageView, element.getUrl());
        }

        //set click listener
        setElementClickListener(element, roundedCornersLayout);

        //add content description
        addElementContentDescription(imageView, mContext.getString(R.string.lp_accessibility_sc_image), element.getAccessibilityActionString(), element.getTooltip());
        //add element to parent
        mViewGroup.addView(roundedCornersLayout);
    }

    /**
     * Sets up a MapView inside a rounded holder with the same flag-based radii as images. The map
     * is configured asynchronously, and its height is fixed at two thirds of its width before the
     * first draw.
     */
    @Override
    public void visit(MapElement element) {
        createViewGroupIfMissing();
        final RoundedCornersLayout roundedCornersLayout = (RoundedCornersLayout) LayoutInflater.from(mContext).inflate(R.layout.lp_structured_content_bubble_element_map, mViewGroup, false);

        final MapView map         = roundedCornersLayout.findViewById(R.id.map_view_element);

        final boolean    tLBorder        = element.mAllowBorderBottom;
        final boolean    bLBorder        = element.mAllowBorderLeft;
        final boolean    bRBorder        = element.mAllowBorderTop;
        final boolean    tRBorder        = element.mAllowBorderRight;

        float            topLeftRadius     = tLBorder ? mContext.getResources().getDimension(R.dimen.structured_content_bottom_left_radius) : 0f;
        float            bottomLeftRadius  = bLBorder ? mContext.getResources().getDimension(R.dimen.structured_content_top_left_radius) : 0f;
        float            bottomRightRadius = bRBorder ? mContext.getResources().getDimension(R.dimen.structured_content_top_right_radius) : 0f;
        float            topRightRadius    = tRBorder ? mContext.getResources().getDimension(R.dimen.structured_content_bottom_right_radius) : 0f;

        final Resources  res      = mViewGroup.getResources();
        float borderWidth = res.getDimension(R.dimen.structured_content_border_width);
        int   borderColor = res.getColor(R.color.structured_content_border_color);

        roundedCornersLayout.setCornersRadius(topLeftRadius, bottomLeftRadius, bottomRightRadius, topRightRadius);
        roundedCornersLayout.setBorders(tLBorder, bLBorder, bRBorder, tRBorder);
        roundedCornersLayout.setBorderColor(borderColor);
        roundedCornersLayout.setBorderWidth(borderWidth);

        // Configuration, content description and appending the holder happen only inside this
        // check, so without the map_view_element view nothing is added.
        if (map != null) {
            //Initialise the MapView
            map.onCreate(null);

            //Set the map ready callback to receive the GoogleMap object
            map.getMapAsync(googleMap -> {
                // Runs once the map is ready. Initializing here, before any map model objects are
                // created, makes the maps classes usable from this callback.
                MapsInitializer.initialize(mContext.getApplicationContext());
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                LatLng     latLng  = new LatLng(element.getLatitude(), element.getLongitude());
                //Initialise MarkerOptions
                //Set the position of the marker by lat and lng
                MarkerOptions marker = new MarkerOptions().position(latLng);
                //add marker to the Google Maps
                final Marker markerResult = googleMap.addMarker(marker);
                // The marker title is the localized destination string, not the element tooltip;
                // the tooltip becomes the map's content description below.
                markerResult.setTitle(map.getResources().getString(R.string.lp_accessibility_sc_destination));
                // The zoom level comes from an integer resource, so it is the same for every map
                // element.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mViewGroup.getResources().getInteger(R.integer.structured_content_map_zoom)));

                //handle click for button and map marker
                List actions = element.getActions();
                // Click handling is wired only when the element has actions. The same action list
                // fires for a tap on the map and for a tap on the marker.
                if (actions != null) {
                    //click on map
                    map.setOnClickListener(view -> activateActions(actions, element));

                    //click on marker
                    googleMap.setOnMarkerClickListener(marker1 -> {
                        activateActions(actions, element);
                        // Returning false lets the map's default marker behavior run after the
                        // actions.
                        return false;
                    });
                }
                //set the map's content description
                googleMap.setContentDescription(element.getTooltip());
            });

            SCLogHandler.INSTANCE.d(TAG, "onGlobalLayout: setting PreDraw listener ");

            // Height is set from the measured width just before the first draw. Example: width 900
            // gives height 600 and width 100 gives 66 in integer math. The listener removes
            // itself, so this happens only once per map.
            map.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {

                            // Get layout parameters
                            ViewGroup.LayoutParams layoutParams = map.getLayoutParams();
                            // Log current width and height of the MapView
                            SCLogHandler.INSTANCE.d(TAG, "onGlobalLayout: map dimensions: Height= " +map.getHeight()+", Width=" +map.getWidth());

                            // Set the height of the MapView to match 2/3 of the width
                            layoutParams.height = map.getWidth()*2/3;
                            // This log still prints the old height, because the new params take
                            // effect only on the next layout pass triggered by setLayoutParams.
                            SCLogHandler.INSTANCE.d(TAG, "onGlobalLayout: map dimensions (after change): Height= " +map.getHeight()+", Width=" +map.getWidth());

                            map.setLayoutParams(layoutParams);
                            // Remove the ViewTreeObserver after applying changes
                            map.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Returning true lets the current draw go ahead; the resize shows on
                            // the following frame.
                            return true;
                        }
                    });
            //add content description
            addElementContentDescription(map, mContext.getString(R.string.lp_accessibility_sc_map), element.getAccessibilityActionString(),  element.getTooltip());

            //add element to parent
            mViewGroup.addView(roundedCornersLayout);
        }
    }

   
    /**
     * Scrolls the carousel to the page that receives accessibility focus and
     * keeps all of its pages loaded once accessibility navigation starts.
     */
    private class AccessibilityDelegateForSc extends View.AccessibilityDelegate {
        /**
         * Full screen width from system display metrics, not the pager's own width.
         */
        private final int displayWidthInPixels;
        private final int totalItems;
        /**
         * Makes the offscreen page limit change happen only on the first focus event.
         */
        private boolean setOffScreenPageLimit;

        AccessibilityDelegateForSc(int totalItems) {
            this.totalItems = totalItems;
            setOffScreenPageLimit = false;
            displayWidthInPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        /**
         * When a page child gains accessibility focus, scrolls the pager to it. Example: display
         * 1080, pager 900, child left 900 gives x = 900 - 180 = 720, and a child at left 0 scrolls
         * to 0. The first such event also raises the offscreen limit to the item count, so every
         * page stays created. The event is always passed on to super.
         */
        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                                                       AccessibilityEvent event) {
            // Special handling of TYPE_VIEW_ACCESSIBILITY_FOCUSED_EVENT for ViewPager
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                if (host instanceof CustomViewPager) {
                    CustomViewPager pager = (CustomViewPager) host;
                    int             width = pager.getWidth();
                    int             left  = child.getLeft();
                    int             x     = left - (left > 0 ? (displayWidthInPixels - width) : 0);
                    pager.scrollTo(x, 0);

                    if (!setOffScreenPageLimit) {
                        pager.setOffscreenPageLimit(totalItems);
                        setOffScreenPageLimit = true;
                    }
                }
            }
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }
    /**
     * Builds a CustomViewPager with padding-based page margins, accessibility and page listeners,
     * and an adapter over the child elements. As in visit(LayoutElement), it becomes mViewGroup
     * while being set up, then is attached to any existing parent, which is restored afterwards.
     */
    @Override
    public void visit(CarouselElement element) {

        //retrieve padding value
        final int         padding           = element.getPadding();
        //inflate UI
        LayoutInflater    layoutInflater    = LayoutInflater.from(mContext);
        final CustomViewPager customViewPager     = (CustomViewPager) layoutInflater.inflate(R.layout.lp_structured_content_bubble_carousel, new  LinearLayout(mContext), false);
        // padding is in dip and converted to pixels. clipToPadding false lets neighbouring pages
        // show inside the padding area.
        float             paddingPixels     = convertDip2Pixels(customViewPager.getContext(), padding);
        customViewPager.setClipToPadding(false);
        customViewPager.setPageMargin((int) paddingPixels);

        //set accessibility and page listeners
        final int elementListSize = element.getElementList() != null ? element.getElementList().size() : 0;
        customViewPager.setAccessibilityDelegate(new AccessibilityDelegateForSc(elementListSize));
        customViewPager.addOnPageChangeListener(new ViewPagerPageListener(mStructuredContentContainerOperations));
        customViewPager.setActivated(true);

        ViewGroup parentViewGroupToAttachTo = mViewGroup;

        // Only a top-level carousel reports the carousel width fraction and is kept as the root.
        if (mViewGroup == null) {
            mViewGroup = customViewPager;
            setSCContainerSize(R.dimen.carousel_element_percent_width);
            parentViewGroupToAttachTo = null;
        } else {
            mViewGroup = customViewPager;
        }

        SCLogHandler.INSTANCE.d(TAG, "Creating CustomViewPagerAdapter in carousel. Total elements: " + element.getElementList().size());

        //set ViewPager adapter
        customViewPager.setAdapter(new CustomViewPagerAdapter(mContext, element.getElementList(), mStructuredContentContainerOperations, mGlobalListener));

        // Adds the pager to the enclosing container once and restores it, mirroring the attach
        // step for nested layouts.
        if (parentViewGroupToAttachTo != null) {
            parentViewGroupToAttachTo.addView(mViewGroup);
            mViewGroup = parentViewGroupToAttachTo;
        }


    }

    /**
     * Inflates a QuickRepliesControl and binds the element and both listeners. It becomes the root
     * only when no container exists and then reports the carousel width fraction. The container is
     * notified whenever container operations are present.
     */
    @Override
    public void visit(QuickRepliesElement element) {

        final LayoutInflater    layoutInflater              = LayoutInflater.from(mContext);
        final QuickRepliesControl quickRepliesControlView   = (QuickRepliesControl) layoutInflater.inflate(R.layout.lp_structured_content_bubble_element_quick_replies, new  LinearLayout(mContext), false);
        quickRepliesControlView.setQuickRepliesElement(element,0, mGlobalListener, mQuickRepliesActionListener );
        if (mViewGroup == null) {
            mViewGroup = quickRepliesControlView;
            setSCContainerSize(R.dimen.carousel_element_percent_width);
        }
        if (mStructuredContentContainerOperations != null) {
            mStructuredContentContainerOperations.onQuickRepliesLoaded();
        }
    }


    /**
     * The description is set on mViewGroup, not on the passed view, so each call replaces the
     * container's description; the view is only passed on to createElementContentDescription.
     */
    private void addElementContentDescription(final View view, final String contentDescriptionPrefix, final String contentDescriptionPostfix, final String tooltip) {
        String contentDescription = createElementContentDescription(view, contentDescriptionPrefix, contentDescriptionPostfix, tooltip);
        //set element a content description
        mViewGroup.setContentDescription(contentDescription);
    }

    /**
     * Checks the last child already in the container, before the new text view is added. If it is
     * a Button, ImageView or MapView, the top padding is tripled, e.g. 8 becomes 24. On an empty
     * group getChildAt(-1) returns null and nothing changes.
     */
    private void addPaddingTop(TextView textView) {
        View lastActionView = mViewGroup.getChildAt(mViewGroup.getChildCount() - 1);
        if (lastActionView != null && (lastActionView instanceof Button || lastActionView instanceof ImageView || lastActionView instanceof MapView)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop() * 3, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Function that sets the element margin
     * @param element the element whose parent is checked
     * @param textView the view that gets the margin
     */
    private void setElementMargin(BaseElement element, View textView) {
        //if element is inside another
        if (element.getParentElement() != null) {
            // setMargins takes pixels, so this is a fixed 2-pixel margin on every side. It
            // replaces any border-width margins set earlier, and the cast needs LinearLayout
            // params on the view.
            if (element.getParentElement() instanceof LayoutElement) {
                LayoutElement layoutElement = (LayoutElement) element.getParentElement();
                if (layoutElement != null) {
                    //get params
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    //set margin
                    layoutParams.setMargins(2, 2, 2, 2);
                    //set params
                    textView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Verify if need to add view separator as LayoutElement child
     * after the child at the given index.
     *
     * @param inflater inflater used for the separator view
     * @param i index of the current child
     * @param isLayoutHorizontal whether the LayoutElement is horizontal
     * @return the index of the added separator, or i if none was added
     */
    private int addSeparator(LayoutInflater inflater, int i, boolean isLayoutHorizontal) {
        //check current view is button
        final int layoutResId = isLayoutHorizontal ? R.layout.lp_structured_content_bubble_vertical_separator : R.layout.lp_structured_content_bubble_horizontal_separator;

        // getChildAt returns null past the end, so the last child never gets a separator after it.
        View currentView = mViewGroup.getChildAt(i);
        View nestedView  = mViewGroup.getChildAt(i + 1);

        if (nestedView != null) {
            // A next child with the button_element id gets a separator whatever its class.
            if (nestedView.getId() == R.id.button_element) {
                View view = inflater.inflate(layoutResId, mViewGroup, false);
                int  nestedViewIx;

                // The separator is colored with the border color, so it reads as an inner border
                // line.
                view.setBackgroundColor(view.getResources().getColor(R.color.structured_content_border_color));
                nestedViewIx = i + 1;
                mViewGroup.addView(view, nestedViewIx);
                i = nestedViewIx;
                return i;
            }
        }

        //check if nested view is another layout - in this case, add separator
        if ((nestedView instanceof Button || nestedView instanceof MapView || nestedView instanceof ImageView || nestedView instanceof LinearLayout) ||
                (nestedView instanceof TextView && isLayoutHorizontal) || (!(currentView instanceof TextView) && (nestedView instanceof TextView))) {
            // Otherwise a separator goes in when the next child is a Button, MapView, ImageView or
            // LinearLayout, or any TextView in a horizontal layout, or a TextView after a
            // non-TextView. Two text views in a row in a vertical layout stay unseparated.
            View view = inflater.inflate(layoutResId, mViewGroup, false);
            int  nestedViewIx;

            view.setBackgroundColor(view.getResources().getColor(R.color.structured_content_border_color));
            nestedViewIx = i + 1;
            mViewGroup.addView(view, nestedViewIx);
            i = nestedViewIx;
        }
        // Returns i unchanged when nothing was inserted, so callers advance by just one child.
        return i;
    }

    /**
     * Must be called before accept for image elements to load through this object.
     */
    public void setCustomViewPageOperation(CustomViewPageOperation customViewPageOperation) {
        mCustomViewPageOperation = customViewPageOperation;
    }

    /**
     * Holds the root view after the outermost accept returns, or null if no visit created a
     * container.
     */
    public ViewGroup getViewGroup() {
        return mViewGroup;
    }

    /**
     * Create a vertical LinearLayout as the view group if none exists yet.
     */
    private void createViewGroupIfMissing() {
        // Only the first basic element visited without an enclosing layout creates this vertical
        // root; later visits append to it. It reports the single-element width fraction.
        if (mViewGroup == null) {
            //case the mainViewType is UI component: we build real LinearLayout (vertical) with border.
            final LinearLayout linearLayout = new  LinearLayout(mContext);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.vertical_border_line));
            mViewGroup = linearLayout;
            setSCContainerSize(R.dimen.single_element_percent_width);
        }
    }
    
	/**
	 * Recolors the holder background set in visit(ButtonElement); the cast depends on that
	 * GradientDrawable. In dark mode without the override flag the theme color wins. Otherwise it
	 * uses the style's background color, or the theme color when that is null.
	 */
	private void setButtonHolderStyle(RelativeLayout buttonHolder, ElementStyle style) {
		boolean isDarkModeOn = buttonHolder.getResources().getBoolean(R.bool.isDarkModeOn); 

		GradientDrawable buttonBackgroundDrawable = (GradientDrawable) buttonHolder.getBackground();
		buttonBackgroundDrawable.mutate();
		if (isDarkModeOn && !buttonHolder.getResources().getBoolean(R.bool.darkMode_SC_QR_override_colors_from_LE)) {
			buttonBackgroundDrawable.setColor(ContextCompat.getColor(mContext,R.color.sc_buttonElement_background_color));
		} else {
			if (style.getBackgroundColor() != null) {
				buttonBackgroundDrawable.setColor(style.getBackgroundColor());
			} else {
				buttonBackgroundDrawable.setColor(ContextCompat.getColor(mContext,R.color.sc_buttonElement_background_color));
			}
		}
		
	}

    /**
     * Reads the resource as a raw TypedValue with references resolved, so it must be a float-typed
     * item for getFloat to be meaningful. Nothing is reported when the updates listener is null.
     */
    private void setSCContainerSize(int resId) {
        if (mStructuredContentContainerUpdates != null) {
            TypedValue value = new TypedValue();
            mContext.getResources().getValue(resId, value, true);
            float fraction = value.getFloat();
            mStructuredContentContainerUpdates.onChangeContainerSize(fraction);
        }
    }
}
