/*
 * Turns a list of WebsiteItem entries into tiles for an adapter-backed widget. getView reuses a
 * row's ViewHolder or inflates a new row, then sets the title and picks one of three images. A
 * tile whose title, url and image are all blank gets the add icon. Otherwise it shows the decoded
 * image blob when one is non-empty, or a generated letter bitmap. The isShowDelete flag, read at
 * every bind, controls whether non-placeholder tiles show a delete icon wired to
 * BookmarkDeleteClickListener.
 */
package com.dralelio.iflytube.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.newki.luckvideo.adapter.BookmarkDeleteClickListener;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.database.models.WebsiteItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WebsiteAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final Context context;
    public final List websites;
    public final OnItemClickListener onItemClickListener;

    /**
     * Read afresh in each getView call, so changing it only affects rows bound afterwards.
     */
    public boolean isShowDelete;

    public WebsiteAdapter(FragmentActivity context, ArrayList websites, OnItemClickListener onItemClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.websites = websites;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public final int getCount() {
        return this.websites.size();
    }

    @Override
    public final Object getItem(int i) {
        return (WebsiteItem) this.websites.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so an item's id shifts when earlier items are removed.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated without a parent, so the root's layout params are not resolved against the
            // list.
            inflate = this.inflater.inflate(R.layout.website_item, null);
            viewHolder = new ViewHolder();
            viewHolder.webTitleIV = (TextView) inflate.findViewById(R.id.web_title);
            viewHolder.webImageIV = (ImageView) inflate.findViewById(R.id.iv_web_image);
            viewHolder.deleteIV = (ImageView) inflate.findViewById(R.id.iv_delete);
            inflate.setTag(viewHolder);
        } else {
            // Recycled rows always carry the holder attached at inflation, so the cast is valid
            // and findViewById is skipped.
            viewHolder = (ViewHolder) view.getTag();
            inflate = view;
        }
        viewHolder.webTitleIV.setText(((WebsiteItem) this.websites.get(i)).getTitle());
        Context context = this.context;
        // An item with title, url and image all blank is treated as the add placeholder, whatever
        // its image blob holds.
        if (isBlank(((WebsiteItem) this.websites.get(i)).getTitle()) && isBlank(((WebsiteItem) this.websites.get(i)).getUrl()) && isBlank(((WebsiteItem) this.websites.get(i)).getImage())) {
            viewHolder.webImageIV.setImageDrawable(context.getDrawable(R.drawable.ic_add));
        } else {
            if (((WebsiteItem) this.websites.get(i)).getImageBlob() != null) {
                byte[] imageBlob = ((WebsiteItem) this.websites.get(i)).getImageBlob();
                Objects.requireNonNull(imageBlob);
                // An empty blob falls through to the letter bitmap below instead of decoding zero
                // bytes.
                if (imageBlob.length > 0) {
                    ImageView imageView = viewHolder.webImageIV;
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(imageBlob, 0, imageBlob.length);
                    // decodeByteArray returns null for bytes it cannot decode, and this check then
                    // throws NullPointerException rather than binding an empty image.
                    Intrinsics.checkNotNullExpressionValue(decodeByteArray, "decodeByteArray(byteArray, 0, byteArray.size)");
                    imageView.setImageBitmap(decodeByteArray);
                    viewHolder.webImageIV.setClickable(false);
                    // Visibility is set on every bind because a recycled row keeps whatever state
                    // its previous item left.
                    viewHolder.deleteIV.setVisibility(this.isShowDelete ? View.VISIBLE : View.GONE);
                    if (isBlank(((WebsiteItem) this.websites.get(i)).getTitle()) && isBlank(((WebsiteItem) this.websites.get(i)).getUrl()) && isBlank(((WebsiteItem) this.websites.get(i)).getImage())) {
                        viewHolder.deleteIV.setVisibility(View.GONE);
                    }
                    if (viewHolder.deleteIV.getVisibility() == View.VISIBLE) {
                        viewHolder.deleteIV.setOnClickListener(new BookmarkDeleteClickListener(i, 2, this));
                    }
                    // Returns early so the shared tail below, which would overwrite the decoded
                    // bitmap's setup, is not run.
                    return inflate;
                }
            }
            viewHolder.webImageIV.setImageBitmap(textToBitmap(context, ((WebsiteItem) this.websites.get(i)).getTitle()));
        }
        // Shared tail for the placeholder and letter-bitmap cases.
        viewHolder.webImageIV.setClickable(false);
        viewHolder.deleteIV.setVisibility(this.isShowDelete ? View.VISIBLE : View.GONE);
        if (isBlank(((WebsiteItem) this.websites.get(i)).getTitle()) && isBlank(((WebsiteItem) this.websites.get(i)).getUrl()) && isBlank(((WebsiteItem) this.websites.get(i)).getImage())) {
            // The add placeholder never shows a delete icon, even when isShowDelete is true.
            viewHolder.deleteIV.setVisibility(View.GONE);
        }
        if (viewHolder.deleteIV.getVisibility() == View.VISIBLE) {
            viewHolder.deleteIV.setOnClickListener(new BookmarkDeleteClickListener(i, 2, this));
        }
        return inflate;
    }

    // True when the string is empty or consists only of whitespace code points.
    private static boolean isBlank(String s) {
        // Callers must pass a non-null string, since length() is called directly.
        int length = s.length();
        int index = 0;
        while (index < length) {
            int codePoint = s.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                return false;
            }
            index += Character.charCount(codePoint);
        }
        return true;
    }

    // Draws the upper-cased first letter of the title (or "A") centred on an accent-coloured square.
    private static Bitmap textToBitmap(Context context, String title) {
        // The tile is a fixed 100 by 100 pixel bitmap.
        int size = 100;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(context.getColor(R.color.colorAccent));
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(50.0F);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        String letter;
        if (title != null && title.length() != 0) {
            // Takes the first UTF-16 char, so a title starting with a surrogate pair yields half a
            // pair.
            letter = title.substring(0, 1).toUpperCase(Locale.ROOT);
        } else {
            letter = "A";
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float f = size;
        // The baseline is shifted so the glyph box is centred vertically: with top -46 and bottom
        // 12, y = (100 - 12 + 46) / 2 = 67.
        canvas.drawText(letter, f / 2.0F, (f - fontMetrics.bottom - fontMetrics.top) / 2, paint);
        return bitmap;
    }

    public interface OnItemClickListener {
        void onDelete(int position);
    }

    /**
     * Caches the row's child views so each row view runs findViewById only once, when it is
     * inflated.
     */
    public static final class ViewHolder {
        public ImageView deleteIV;
        public ImageView webImageIV;
        public TextView webTitleIV;
    }
}
