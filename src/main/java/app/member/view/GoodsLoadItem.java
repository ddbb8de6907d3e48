/*
 * Item view for the goods-load list that shows a goods name, a comma-formatted price and a radio
 * icon for selection. setContainer binds a GoodsContainer, attaches a click listener that selects
 * that goods, and draws the icon. The view also subscribes to GoodsSelection's shared subject, so
 * every selection event redraws the icon for whatever container is bound at that moment. The child
 * view fields are assigned by GoodsLoadItemLayout after inflation, so binding works only on an
 * inflated instance.
 */
package app.member.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.goods.GoodsSelection;

import app.res.strings.util.TextFormatter;

import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.ui.JWObject.Controller.Base.BaseLayout;
import com.pelbera.payAppLite.R;

public class GoodsLoadItem extends BaseLayout{

    TextView goodLoadNameTv;
    TextView goodLoadPriceTv;
    ImageView goodLoadIv;
    LinearLayout goodLoadLl;

    GoodsSelection binder;

    GoodsContainer container;

    Context context;

    public GoodsLoadItem(Context context) {
        super(context);

        this.context = context;

        // refresh the radio icon whenever the shared selection changes
        GoodsSelection.getSharedSubject().subscribe(event -> updateCheckIcon(container));
    }

    private void bindGoods(GoodsContainer goodsContainer){
        container = goodsContainer;

        goodLoadNameTv.setText(goodsContainer.getGoods().getGoodsName());
        goodLoadPriceTv.setText(TextFormatter.formatCommasOrZero(goodsContainer.getGoods().getGoodsPrice()));

        goodLoadLl.setOnClickListener(new SelectClickListener(this, goodsContainer));

        updateCheckIcon(goodsContainer);
    }

    private void updateCheckIcon(GoodsContainer container) {
        // Selection events can arrive before any container is bound, while container is still
        // null, so those events are ignored.
        if (container == null) return;

        Drawable icon = getIconDrawable(container.isSelect());
        goodLoadIv.setBackground(icon);
    }

    private Drawable getIconDrawable(boolean selected) {
        if (selected) {
            if (themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
                return context.getDrawable(R.drawable.icon_radio_on_nh);
            }

            return context.getDrawable(R.drawable.icon_radio_on);
        }

        return context.getDrawable(R.drawable.icon_radio_off);
    }


    public void setContainer(GoodsContainer container){
        bindGoods(container);
    }

}
