/*
 * Binds a list of download-format choices: type 1 rows are headers showing a title, and type 2 and
 * 3 rows share one layout showing container, quality label, size, a pro badge and a selection
 * mark. Each format row's background depends on where it sits among rows of its type, which
 * getFirstPositionForType and getLastPositionForType find by scanning the data. A click on a
 * format row goes to FormatOptionsClickListener with the adapter, holder and item.
 * getChooseResource reads back the item at the public index currentPos.
 */
package com.dralelio.iflytube.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.database.models.Format;
import com.dralelio.iflytube.database.models.ResourceFormatItemBean;
import com.dralelio.iflytube.util.FormatOptionsClickListener;

import java.util.Locale;

import kotlin.text.StringsKt;

import com.dralelio.iflytube.util.FileUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceFormatSimpleAdapter extends BaseMultiItemQuickAdapter<ResourceFormatItemBean, BaseViewHolder> {
    /**
     * Index into getData(), not an item id; it starts at 1, which is the first row after a header
     * at index 0. getChooseResource bounds-checks it before use.
     */
    public int currentPos = 1;


    /**
     * Types 2 and 3 map to the same layout, so convert binds them in one branch.
     */
    public ResourceFormatSimpleAdapter() {
        addItemType(1, R.layout.item_resource_format_simple_header);
        addItemType(2, R.layout.item_resource_format_video);
        addItemType(3, R.layout.item_resource_format_video);
    }

    @Override
    public final void convert(BaseViewHolder holder, ResourceFormatItemBean item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 1: {
                TextView title = holder.getView(R.id.tv_title);
                title.setText(item.getTitle());
                return;
            }
            case 2:
            case 3: {
                Format format = item.getFormat();
                // A missing format or note becomes the empty string, so the checks below run on a
                // non-null value.
                String rationFormat = format != null ? format.getFormat_note() : null;
                if (rationFormat == null) {
                    rationFormat = "";
                }
                if (rationFormat.length() == 0) {
                    Context context = getContext();
                    String string = context.getString(R.string.defaultValue);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.defaultValue)");
                } else if (Intrinsics.areEqual(rationFormat, "best")) {
                    Context context2 = getContext();
                    String string2 = context2.getString(R.string.best_quality);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.best_quality)");
                } else if (Intrinsics.areEqual(rationFormat, "worst")) {
                    Context context3 = getContext();
                    String string3 = context3.getString(R.string.worst_quality);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.worst_quality)");
                }
                ConstraintLayout constraintLayout = holder.getView(R.id.cl_container);
                // Rounded corners on the first and last format rows; plain background if that fails
                try {
                    int layoutPosition = holder.getLayoutPosition();
                    // A row counts as top if it is the first of type 2 or of type 3, and top is
                    // checked first, so a row that is alone of its type gets the top shape. For
                    // types [1,2,2,3,3], positions 1 and 3 get the top shape and positions 2 and 4
                    // the bottom one.
                    boolean top = layoutPosition == getFirstPositionForType(2) || layoutPosition == getFirstPositionForType(3);
                    if (top) {
                        constraintLayout.setBackgroundResource(R.drawable.shape_white_round14_top);
                    } else {
                        boolean isBottom = layoutPosition == getLastPositionForType(2) || layoutPosition == getLastPositionForType(3);
                        if (isBottom) {
                            constraintLayout.setBackgroundResource(R.drawable.shape_white_round14_bottom);
                        } else {
                            constraintLayout.setBackgroundResource(R.drawable.shape_white);
                        }
                    }
                } catch (Throwable th) {
                    constraintLayout.setBackgroundResource(R.drawable.shape_white);
                }
                // Set on every bind, so a recycled row drops the selection state of its earlier
                // item.
                ImageView img_choose = holder.getView(R.id.iv_choose);
                img_choose.setSelected(item.isChoose());

                constraintLayout.setOnClickListener(new FormatOptionsClickListener(this, 6, holder, item));

                String ext;
                if (format != null) {
                    ext = format.getContainer();
                } else {
                    ext = null;
                }
                // Throws if the format or its container is null, so past this point format is
                // non-null, which the getFormatNoteStr call below relies on.
                Intrinsics.checkNotNull(ext);
                // The match ignores case and only needs m4a somewhere in the text, so "M4A" is
                // also shown as mp3. Any other container is shown as it stands.
                if (StringsKt.contains(ext, "m4a", true)) {
                    ext = "mp3";
                } else if (format != null) {
                    ext = format.getContainer();
                    if (ext == null) {
                        ext = "";
                    }
                }
                TextView tv_type = holder.getView(R.id.tv_type);
                tv_type.setText(ext);
                TextView tv_format = holder.getView(R.id.tv_format);
                String value = format.getFormatNoteStr();

                Locale locale = Locale.ROOT;
                // Lowercased with Locale.ROOT so the match does not vary with the device language.
                // For example, "2160P60" becomes "2160p60" and is shown as "4K60". A value that
                // matches no case keeps its original text and case.
                String valueLowercase = value.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(valueLowercase, "toLowerCase(...)");
                switch (valueLowercase) {
                    case "2160p60":
                        value = "4K60";
                        break;
                    case "2160p60 hdr":
                        value = "4K60 HDR";
                        break;
                    case "2160p":
                        value = "4K";
                        break;
                    case "1440p":
                        value = "2K";
                        break;
                    case "1440p60":
                        value = "2K60";
                        break;
                    case "1440p60 hdr":
                        value = "2K60 HDR";
                        break;
                    case "4320p":
                        value = "8K";
                        break;
                    case "4320p60":
                        value = "8K60";
                        break;
                    case "4320p60 hdr":
                        value = "8K60 HDR";
                        break;
                }

                tv_format.setText(value);
                TextView file_size = holder.getView(R.id.file_size);
                file_size.setText(FileUtilKt.convertFileSize(item.getRealFileSize()));
                boolean pro = item.getNeedPro();
                // Set both ways, so a recycled row does not keep the badge of its last item.
                ImageView needPro = holder.getView(R.id.needPro);
                needPro.setVisibility(pro ? View.VISIBLE : View.GONE);

                return;
            }
            default:
                return;
        }
    }

    /**
     * Returns null when currentPos is negative or past the end. With three items, currentPos 1
     * gives the second item and 3 gives null.
     */
    public final ResourceFormatItemBean getChooseResource() {
        if (currentPos >= 0 && currentPos <= getData().size() - 1) {
            return getData().get(currentPos);
        }
        return null;
    }

    /**
     * Linear scan from the start that returns the first data index of itemType, or -1 if there is
     * none. convert runs up to four of these scans per bound row.
     */
    public final int getFirstPositionForType(int itemType) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getItemType() == itemType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same scan run from the end, giving the last index of itemType or -1.
     */
    public final int getLastPositionForType(int itemType) {
        for (int i = getData().size() - 1; i >= 0; i--) {
            if (getData().get(i).getItemType() == itemType) {
                return i;
            }
        }
        return -1;
    }
}
