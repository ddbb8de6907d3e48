/*
 * Row view for one managed goods. setGoods stores the Goods, fills its name and price, and tags
 * the main layout. When the goods has an attached file it loads a server thumbnail, and it wires
 * click and long-click listeners to this row. The check icon follows the shared GoodsSelection
 * binder both on each bind and on every event of the shared subject; the constructor subscribes to
 * that subject once for the row's lifetime, and each event re-reads whichever goods is bound at
 * that moment. The two visibility helpers switch between the image area and the register button,
 * and show or hide the loading label.
 */
package app.member.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.goods.GoodsSelection;

import app.res.strings.util.TextFormatter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;

/**
 * Manageable goods row with a thumbnail, a check icon for select mode, and edit or select on tap.
 */
public class ManagedGoodsItemView extends BaseLayout {

    TextView goodNameTv;
    TextView priceTv;
    TextView imageLoadTv;
    RelativeLayout imageAreaRl;
    LinearLayout mainLl;

    LinearLayout imageRegistLlBtn;

    Goods goods;

    ImageView checkIv;

    ImageView imageView;

    /**
     * Supplies the homepage base URL for thumbnails, and must be set before setUrlImg runs.
     */
    ApiInitialization apiInitialization;

    /**
     * Shared selection state, read by updateCheckIcon on every bind and every selection event, so
     * it must be set before either happens.
     */
    GoodsSelection binder;

    Context context;

    public ManagedGoodsItemView(Context context) {
        super(context);

        this.context = context;

        // refresh the check icon whenever the shared selection changes
        GoodsSelection.getSharedSubject().subscribe(event -> updateCheckIcon(goods));

    }

    /**
     * attachFileID is the server file id. With null, the row falls back to the register button and
     * no load starts.
     */
    public void setUrlImg(String attachFileID) {
        if (attachFileID != null) {
            // Example: a file id f1 gives the URL homepageUrl + "/fileImg/f1".
            String imageUrl = apiInitialization.getHomepageUrl() + "/fileImg/" + attachFileID;
            setUploadVisible(true);

            // Picasso loads asynchronously, so this method returns before the image arrives.
            RequestCreator request = Picasso.get().load(imageUrl);
            // The image is resized to 200 by 200 before it is shown.
            request.resize(200, 200);
            request.into(imageView, new GoodsImageCallback(this));

           // The image area is shown at once while the loading label stays up until the callback
           // hides it.
           setImageVisible(true);
        } else {
            setImageVisible(false);
            setUploadVisible(false);
        }
    }

    private void bindGoods(Goods goods){
        this.goods = goods;
        goodNameTv.setText(goods.getGoodsName());
        priceTv.setText(TextFormatter.formatCommasOrZero(goods.getGoodsPrice()));
        // Reset to unchecked first so a recycled row never shows the previous item's state.
        checkIv.setBackground(context.getDrawable(R.drawable.icon_check_off));
        // The click listener reads the Goods back from this tag.
        mainLl.setTag(goods);

        // The attachment is checked here as well, because setUrlImg guards only against a null
        // file id, not against a missing attachment.
        if(goods.getAttachFile() != null){
            setUrlImg(goods.getAttachFile().getFileID());
        }else{
            setImageVisible(false);
            setUploadVisible(false);
        }

        // New listeners are made on every bind and replace those of the row's previous goods.
        mainLl.setOnClickListener(new GoodsItemClickListener(this));

        mainLl.setOnLongClickListener(new GoodsItemLongClickListener(this));

        // Runs after the reset to unchecked, so goods the binder knows get their stored state and
        // unknown goods stay unchecked.
        updateCheckIcon(goods);
    }

    private void updateCheckIcon(Goods goods) {
        // Items the binder does not know are left as they are.
        GoodsContainer container = binder.findById(goods.getId());
        if (container == null) return;

        // getSelectAll acts as the select-mode switch; the state of each item comes from its
        // container.
        boolean isSelectMode = binder.getSelectAll();

        // The check icon is only visible in select mode; when it is hidden it is reset to
        // unchecked.
        if (isSelectMode) {
            checkIv.setVisibility(View.VISIBLE);
            Drawable icon = getIconDrawable(container.isSelect());
            checkIv.setBackground(icon);
        } else {
            checkIv.setVisibility(View.GONE);
            checkIv.setBackground(context.getDrawable(R.drawable.icon_check_off));
        }
    }

    /**
     * Maps the selection flag to the on or off check drawable.
     */
    private Drawable getIconDrawable(boolean isSelected) {
        return context.getDrawable(isSelected ? R.drawable.icon_check_on : R.drawable.icon_check_off);
    }


    public void setGoods(Goods goods){
        bindGoods(goods);
    }

    /**
     * Visible image and register button are mutually exclusive.
     */
    void setImageVisible(boolean type){
        // true shows the image area and hides the register button; false does the reverse.
        if(type){
            imageRegistLlBtn.setVisibility(View.GONE);
            imageAreaRl.setVisibility(View.VISIBLE);
        }else{
            imageRegistLlBtn.setVisibility(View.VISIBLE);
            imageAreaRl.setVisibility(View.GONE);
        }
    }

    /**
     * Only the loading label changes here; the image area is left as it is.
     */
    public void setUploadVisible(boolean type){
        if(type){
            imageLoadTv.setVisibility(View.VISIBLE);
        }else{
            imageLoadTv.setVisibility(View.GONE);
        }
    }
}
