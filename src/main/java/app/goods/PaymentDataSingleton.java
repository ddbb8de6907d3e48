/*
 * Keeps the cart for a payment screen (chosen goods, a manual price being typed, fee settings and
 * the PaymentData options) and broadcasts itself after changes. Each method ending in publish
 * pushes this object to the static PublishSubject, so screens subscribe through getInstance and
 * re-read totals on each emission. resetInstance and refreshManualGoods swap that subject and may
 * complete the old one, after which subscribers must subscribe again. Totals sum price times
 * count, then add a fee through MarginUtils unless feeType is NONE or STORE_FEE.
 */
package app.goods;

import android.content.Context;

import app.res.strings.util.MarginUtils;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.appToApp.AppToAppPaymentData;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.appToApp.JoongnaPaymentData;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.types.ManualType;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.data.member.type.FeeType;

import rx.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;

public class PaymentDataSingleton extends Observable {

    public static PublishSubject getInstance() {
        return instance;
    }


    /**
     * Reassigned by resetInstance and refreshManualGoods, so callers should read it through
     * getInstance when subscribing rather than cache it.
     */
    public static PublishSubject<PaymentDataSingleton> instance = PublishSubject.create();

    /**
     * Does nothing without observers; otherwise it completes the subject, ending current
     * subscriptions, and installs a new one.
     */
    public static void refreshManualGoods() {
        if (PaymentDataSingleton.getInstance().hasObservers()) {
            PaymentDataSingleton.getInstance().onCompleted();
            instance = PublishSubject.create();
        }
    }

    /**
     * A new subject is in place after every call; the old one is completed first only when it has
     * observers.
     */
    public static void resetInstance() {
        if (getInstance().hasObservers()) {
            getInstance().onCompleted();
            instance = PublishSubject.create();
        } else {
            instance = PublishSubject.create();
        }
    }

    /*
    *
    * 기본 데이터 구성
    * 1. context : resource 공급자
    * 2. modify : 수정 여부
    * 3. goodsContainers : 선택 된 아이템들
    * 3. tempGoodsContainer : 직접 가격입력 시 임시 아이템
    * 4. paymentID : 결제 Id
    * 5. fee : 결제 수수료 rate
    * 6. paymentData : 결제 데이터
    * 7. returnURL : 앱투앱 결제 return url
     *
    * */
    Context context;
    Boolean modify = false;
    private List<GoodsContainer> goodsContainers = new ArrayList<>();
    /**
     * The manual price being typed, or null when nothing is typed. It counts in getTotalPrice and
     * getTotalGoodsCount but joins the goods list only through commitTempGoods.
     */
    GoodsContainer tempGoodsContainer;
    String paymentId;
    private double fee;
    /**
     * NONE and STORE_FEE leave totals as summed; any other type adds the fee in the total getters.
     */
    private FeeType feeType = FeeType.NONE;
    PaymentData paymentData = new PaymentData();
    String returnURL;
    AppToAppPaymentData appToAppPaymentData; //앱투앱에서 설정한 결제정보

    /**
     * Renames only WRITE containers already in the list; tempGoodsContainer is left alone and
     * nothing is published.
     */
    public void renameManualGoods() {
        for(GoodsContainer g : this.goodsContainers) {
            if (g.getManualType() == ManualType.WRITE) {
                g.getGoods().setGoodsName("링크결제상품");
            }
        }
    }


    /**
     * Publishes even when no container has the id.
     */
    public void incrementGoodsCount(String id) {
        GoodsContainer g = findGoodsContainer(id);
        if (g != null) g.setCnt(g.getCnt() + 1);
        publish();
    }

    public void setPaymentId(String id) {
        this.paymentId = id;
    }

    /**
     * Copies every container without that id into a new list and swaps the reference, so a list
     * obtained earlier from getGoodsContainers keeps the old entries.
     */
    public void removeGoods(String id) {
        List<GoodsContainer> newConts = new ArrayList<>();
        for (GoodsContainer gc : this.goodsContainers) {
            if (gc.getGoods().getId().equals(id)) {
                continue;
            } else {
                newConts.add(gc);
            }
        }
        this.goodsContainers = newConts;
        publish();
    }

    /**
     * Each call appends a new SELECT container with count 1, even if the same goods is already
     * present; raising a count goes through incrementGoodsCount.
     */
    public void addGoods(Goods goods) {
        GoodsContainer newCont = new GoodsContainer(goods, 1, false, ManualType.SELECT);
        this.goodsContainers.add(newCont);
        publish();
    }

    public void setFeeType(FeeType feeType) {
        this.feeType = feeType;
        publish();
    }

    /**
     * Unlike setFeeType this does not publish, so subscribers see the new rate only on the next
     * emission.
     */
    public void setFee(double fee) {
        this.fee = fee;
    }

    /**
     * The total is cast to int before MarginUtils.marginFromRate applies the stored rate, so any
     * fractional part is dropped.
     */
    public double calculateFee(double total) {
        return MarginUtils.marginFromRate((int) total, this.fee);
    }

    public void setManualGoodsUseTax(boolean tax) {
        for (GoodsContainer g : this.getGoodsContainers()) {
            if (g.getManualType() == ManualType.WRITE) {
                g.getGoods().setUseTax(tax);
            }
        }
    }


    /**
     * Builds the price from decimal digits: on a zero price the digit replaces it, else it is
     * appended as text, e.g. price 12 and digit 3 give 123. A result longer than 8 characters is
     * ignored and nothing is published, so the price stays at most 99,999,999. Typing 0 on a zero
     * price keeps 0.
     */
    public void appendPriceDigit(Integer d) {
        if (tempGoodsContainer == null) {
            tempGoodsContainer = new GoodsContainer(new Goods(), 1, false, ManualType.WRITE);
        }


        if (tempGoodsContainer.getGoods().getGoodsPrice() == 0) {
            tempGoodsContainer.getGoods().setGoodsPrice(d);
        } else {
            String b = tempGoodsContainer.getGoods().getGoodsPrice().toString() + d.toString();
            if (b.length() > 8) {
                return;
            } else {
                tempGoodsContainer.getGoods().setGoodsPrice(Integer.valueOf(b));
            }
        }
        publish();
    }

    /**
     * Sums price times count for non-taxed list items only, excluding tempGoodsContainer. Because
     * fee and rounding are applied to each subtotal separately, getNonTaxTotal plus
     * getTaxableTotal can differ from getTotalWithFee.
     */
    public long getNonTaxTotal() {
        long total = 0;
        for (GoodsContainer gc : this.goodsContainers) {
            if (!gc.getGoods().isUseTax()) {
                total += (gc.getGoods().getGoodsPrice() * gc.getCnt());
            }
        }

        if (this.feeType == FeeType.NONE || this.feeType == FeeType.STORE_FEE) {
            return total;
        } else {

            return MarginUtils.roundUpToTen((total + this.calculateFee(total)));

        }
    }

    /**
     * Mirror of getNonTaxTotal for items with useTax set.
     */
    public long getTaxableTotal() {
        long total = 0;
        for (GoodsContainer gc : this.goodsContainers) {
            if (gc.getGoods().isUseTax()) {
                total += (gc.getGoods().getGoodsPrice() * gc.getCnt());
            }
        }
        if (this.feeType == FeeType.NONE || this.feeType == FeeType.STORE_FEE) {
            return total;
        } else {
            return MarginUtils.roundUpToTen((total + this.calculateFee(total)));
        }
    }

    /**
     * Needs context set, as the name comes from a string resource. A zero price leaves the
     * temporary container in place and publishes nothing; a positive one gets an id from the
     * current time in milliseconds, is marked non-taxed and moves into the list, and the field is
     * cleared.
     */
    public void commitTempGoods() {

        if (this.tempGoodsContainer != null) {
            if (this.tempGoodsContainer.getGoods().getGoodsPrice() > 0) {
                this.tempGoodsContainer.getGoods().setId(String.valueOf(new Date().getTime()));
                this.tempGoodsContainer.getGoods().setGoodsName(this.context.getResources().getString(R.string.manualPaymentGoodsName));
                this.tempGoodsContainer.getGoods().setUseTax(false);

                this.goodsContainers.add(this.tempGoodsContainer);
                this.tempGoodsContainer = null;
                publish();
            }
        }

    }

    /**
     * Returns the first container whose goods id equals id, or null.
     */
    public GoodsContainer findGoodsContainer(String id) {
        for (GoodsContainer gc : this.goodsContainers) {
            if (gc.getGoods().getId().equals(id)) {
                return gc;
            }
        }
        return null;
    }

    /**
     * Appends one non-taxed WRITE container with count 1 and fills paymentData from the request;
     * existing goods stay, and nothing is published, so callers that need subscribers updated must
     * call publish.
     */
    public void loadJoongnaPayment(JoongnaPaymentData joongnaPaymentData) {
        returnURL = joongnaPaymentData.getReturnURL();
        Goods g = new Goods();
        g.setGoodsPrice(joongnaPaymentData.getGoodsPrice());
        g.setGoodsName(joongnaPaymentData.getGoodsName());
        g.setUseTax(false);

        GoodsContainer newCont = new GoodsContainer(g, 1, false, ManualType.WRITE);
        this.goodsContainers.add(newCont);
        this.paymentData.setCompanyType(CompanyType.JOONGNA);
        this.paymentData.setHalbu(joongnaPaymentData.getHalbu());
        this.paymentData.setPhone(joongnaPaymentData.getPhone());
    }

    /**
     * Same steps as loadJoongnaPayment with company type APPTOAPP, and it also keeps the request
     * for getAppToAppPaymentData.
     */
    public void loadAppToAppPayment(AppToAppPaymentData appToAppPaymentData) {
        this.appToAppPaymentData = appToAppPaymentData;
        this.returnURL = this.appToAppPaymentData.getReturnURL();
        Goods g = this.appToAppPaymentData.getGoods();
        g.setUseTax(false); //기본값으로
        GoodsContainer newCont = new GoodsContainer(g, 1, false, ManualType.WRITE);
        this.goodsContainers.add(newCont);
        this.paymentData.setCompanyType(CompanyType.APPTOAPP);
        this.paymentData.setHalbu(this.appToAppPaymentData.getHalbu());
        this.paymentData.setPhone(this.appToAppPaymentData.getPhone());
    }

    /**
     * A count of 1 or less removes every container with that id through removeGoods, which
     * publishes, and this method then publishes again, so subscribers get two emissions; a missing
     * id still publishes once.
     */
    public void decrementGoods(String id) {
        GoodsContainer g = findGoodsContainer(id);
        if (g != null) {
            if (g.getCnt() - 1 <= 0) {
                removeGoods(id);
            } else {
                g.setCnt(g.getCnt() - 1);
            }
        }
        publish();
    }


    /**
     * Drops the last decimal digit, e.g. 123 becomes 12; a one-character price such as 7 clears
     * tempGoodsContainer, so getTotalGoodsCount stops counting it.
     */
    public void removeLastPriceDigit() {
        if (this.tempGoodsContainer != null) {
            Goods g = this.tempGoodsContainer.getGoods();
            String new_str = g.getGoodsPrice().toString();
            if (new_str.length() > 1) {
                g.setGoodsPrice(Integer.valueOf(new_str.substring(0, (new_str.length() - 1))));
            } else {
                this.tempGoodsContainer = null;
            }
        }
        publish();
    }

    /**
     * Clears goods, the typed price and payment options; fee, feeType, paymentId, returnURL,
     * appToAppPaymentData and context are kept.
     */
    public void reset() {
        goodsContainers = new ArrayList<>();
        tempGoodsContainer = null;
        paymentData = new PaymentData();
        publish();
    }

    public PaymentDataSingleton() {
        super();
    }

    protected boolean canEqual(Object o) {
        return o instanceof PaymentDataSingleton;
    }

    /**
     * Emits on whichever subject is current, so after resetInstance emissions reach only
     * subscribers of the new subject.
     */
    public void publish() {
        getInstance().onNext(this);
    }

    /**
     * Compares the same ten fields as hashCode, context included; fee goes through Double.compare,
     * so two NaN rates count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentDataSingleton)) return false;
        final PaymentDataSingleton other = (PaymentDataSingleton) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$context = this.getContext();
        final Object other$context = other.getContext();
        if (this$context == null ? other$context != null : !this$context.equals(other$context)) return false;
        final Object this$modify = this.getModify();
        final Object other$modify = other.getModify();
        if (this$modify == null ? other$modify != null : !this$modify.equals(other$modify)) return false;
        final Object this$goodsContainers = this.getGoodsContainers();
        final Object other$goodsContainers = other.getGoodsContainers();
        if (this$goodsContainers == null ? other$goodsContainers != null : !this$goodsContainers.equals(other$goodsContainers))
            return false;
        final Object this$tempGoodsContainer = this.getTempGoodsContainer();
        final Object other$tempGoodsContainer = other.getTempGoodsContainer();
        if (this$tempGoodsContainer == null ? other$tempGoodsContainer != null : !this$tempGoodsContainer.equals(other$tempGoodsContainer))
            return false;
        final Object this$paymentId = this.getPaymentId();
        final Object other$paymentId = other.getPaymentId();
        if (this$paymentId == null ? other$paymentId != null : !this$paymentId.equals(other$paymentId)) return false;
        if (Double.compare(this.getFee(), other.getFee()) != 0) return false;
        final Object this$feeType = this.getFeeType();
        final Object other$feeType = other.getFeeType();
        if (this$feeType == null ? other$feeType != null : !this$feeType.equals(other$feeType)) return false;
        final Object this$paymentData = this.getPaymentData();
        final Object other$paymentData = other.getPaymentData();
        if (this$paymentData == null ? other$paymentData != null : !this$paymentData.equals(other$paymentData))
            return false;
        final Object this$returnURL = this.getReturnURL();
        final Object other$returnURL = other.getReturnURL();
        if (this$returnURL == null ? other$returnURL != null : !this$returnURL.equals(other$returnURL)) return false;
        final Object this$appToAppPaymentData = this.getAppToAppPaymentData();
        final Object other$appToAppPaymentData = other.getAppToAppPaymentData();
        if (this$appToAppPaymentData == null ? other$appToAppPaymentData != null : !this$appToAppPaymentData.equals(other$appToAppPaymentData))
            return false;
        return true;
    }

    public Context getContext() {
        return this.context;
    }

    public double getFee() {
        return this.fee;
    }

    public FeeType getFeeType() {
        return this.feeType;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        final Object $modify = this.getModify();
        result = result * PRIME + ($modify == null ? 43 : $modify.hashCode());
        final Object $goodsContainers = this.getGoodsContainers();
        result = result * PRIME + ($goodsContainers == null ? 43 : $goodsContainers.hashCode());
        final Object $tempGoodsContainer = this.getTempGoodsContainer();
        result = result * PRIME + ($tempGoodsContainer == null ? 43 : $tempGoodsContainer.hashCode());
        final Object $paymentId = this.getPaymentId();
        result = result * PRIME + ($paymentId == null ? 43 : $paymentId.hashCode());
        // The fee enters as its bit pattern with the high and low 32 bits XORed, matching
        // Double.compare in equals.
        final long $fee = Double.doubleToLongBits(this.getFee());
        result = result * PRIME + (int) ($fee >>> 32 ^ $fee);
        final Object $feeType = this.getFeeType();
        result = result * PRIME + ($feeType == null ? 43 : $feeType.hashCode());
        final Object $paymentData = this.getPaymentData();
        result = result * PRIME + ($paymentData == null ? 43 : $paymentData.hashCode());
        final Object $returnURL = this.getReturnURL();
        result = result * PRIME + ($returnURL == null ? 43 : $returnURL.hashCode());
        final Object $appToAppPaymentData = this.getAppToAppPaymentData();
        result = result * PRIME + ($appToAppPaymentData == null ? 43 : $appToAppPaymentData.hashCode());
        return result;
    }

    public List<GoodsContainer> getGoodsContainers() {
        return this.goodsContainers;
    }

    /**
     * Adds each container's count plus 1 for a typed, uncommitted price, e.g. counts 2 and 1 with
     * a typed price give 4.
     */
    public Integer getTotalGoodsCount() {
        int count = 0;
        for (GoodsContainer goodsContainer : goodsContainers) {
            count += goodsContainer.getCnt();
        }
        count += (this.tempGoodsContainer != null ? 1 : 0);
        return count;
    }

    /**
     * One container gives its name even if its count is above 1. With more, the first name is
     * followed by the literal separator, the total count minus one and the R.string.gun text, e.g.
     * counts 2 and 1 give 2. Reads context, so it must be set; an empty list gives an empty
     * string.
     */
    public String getGoodsTitle() {

        if (this.getGoodsContainers().size() == 1) {
            return this.getGoodsContainers().get(0).getGoods().getGoodsName();
        } else if (this.getGoodsContainers().size() > 1) {
            String main = this.getGoodsContainers().get(0).getGoods().getGoodsName();

            return main + " 외 " + (this.getTotalGoodsCount() - 1) + context.getString(R.string.gun);
        }
        return "";
    }

    public Boolean getModify() {
        return this.modify;
    }

    /**
     * The typed price is added once, ignoring its container's count.
     */
    public long getTotalPrice() {
        long total = 0;
        for (GoodsContainer gc : this.goodsContainers) {
            total += (gc.getGoods().getGoodsPrice() * gc.getCnt());
        }
        if (tempGoodsContainer != null) {
            total += tempGoodsContainer.getGoods().getGoodsPrice();
        }
        return total;
    }

    public PaymentData getPaymentData() {
        return this.paymentData;
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    public String getReturnURL() {
        return this.returnURL;
    }

    /**
     * With a fee-adding type, the sum of the whole total and calculateFee goes through
     * MarginUtils.roundUpToTen; unlike the split totals, this one includes the typed price.
     */
    public long getTotalWithFee() {
        long totalPrice = getTotalPrice();
        if (this.feeType == FeeType.NONE || this.feeType == FeeType.STORE_FEE) {
            return totalPrice;
        } else {

            return MarginUtils.roundUpToTen((totalPrice + this.calculateFee(totalPrice)));

        }
    }

    public GoodsContainer getTempGoodsContainer() {
        return this.tempGoodsContainer;
    }

    public String toString() {
        return "MakePaymentDataSingleton(context=" + this.getContext() + ", modify=" + this.getModify() + ", goodsContainers=" + this.getGoodsContainers() + ", tempGoodsContainer=" + this.getTempGoodsContainer() + ", paymentId=" + this.getPaymentId() + ", fee=" + this.getFee() + ", feeType=" + this.getFeeType() + ", paymentData=" + this.getPaymentData() + ", returnURL=" + this.getReturnURL() + ", appToAppPaymentData=" + this.getAppToAppPaymentData() + ")";
    }

    public AppToAppPaymentData getAppToAppPaymentData() {
        return this.appToAppPaymentData;
    }
}
