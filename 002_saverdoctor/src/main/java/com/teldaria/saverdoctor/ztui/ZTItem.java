/*
 * A RelativeLayout row inflated from zt_item that shows an optional icon and a title taken from
 * the itemIcon and itemTitle attributes, plus a description set in code. Only the AttributeSet
 * constructor inflates the layout and binds the child views, so the setters need an item built
 * that way.
 */
package com.teldaria.saverdoctor.ztui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldaria.saverdoctor.R;

/**
 * This view show a item which contains an item title.
 */
public class ZTItem extends RelativeLayout {
    private String title = "";
    private Context appContext;
    private LayoutInflater inflater;
    private int iconRes;
    private RecyclingImageView iconView;
    private TextView titleView;
    private TextView descView;

    public ZTItem(Context context) {
        super(context);
    }

    public ZTItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ZTItem, 0, 0);

        // An icon id of 0 hides the icon view.
        iconRes = typedArray.getResourceId(R.styleable.ZTItem_itemIcon, iconRes);
        title = typedArray.getString(R.styleable.ZTItem_itemTitle);

        //The item itself is not clickable
        setClickable(false);
        typedArray.recycle();

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the returned view is this item, and the lookups below search
        // its newly added children.
        View view = inflater.inflate(R.layout.zt_item, this, true);
        iconView = (RecyclingImageView) view.findViewById(R.id.item_icon);
        titleView = (TextView) view.findViewById(R.id.item_title);
        titleView.setText(title);
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
        } else {
            iconView.setVisibility(View.GONE);
        }
        descView = (TextView) view.findViewById(R.id.item_desc);
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }

    public void setDesc(String msg) {
        descView.setText(msg);
    }

    public void setDesc(int id) {
        // id is a string resource id, not a number to display.
        descView.setText(id);
    }
}
