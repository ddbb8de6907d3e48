/*
 * Tracks a list of goods containers and which of them are selected, broadcasting the whole
 * selection through one static RxJava subject shared by all instances. The methods that change
 * selection, add goods or reset push this object to the subject; setContainers and clearContainers
 * do not. Subscribers must fetch the subject from getSharedSubject again after each resetShared,
 * because a reset swaps in a new subject.
 */
package app.goods;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.embed.GoodsContainer;
import com.pelbera.core.model.types.ManualType;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import rx.subjects.PublishSubject;

public class GoodsSelection extends Observable {
    public static PublishSubject<PaymentDataSingleton> sharedSubject =  PublishSubject.create();
    private List<GoodsContainer> containers = new ArrayList<>();
    Boolean selectAll = false;
    GoodsContainer selectedContainer;

    public static PublishSubject getSharedSubject() {
        return sharedSubject;
    }

    /**
     * Completes the current subject only when it has listeners. Once completed, a PublishSubject
     * passes no further items, so resetShared is needed before anything can be emitted again.
     */
    public static void notifySelection() {
        if (getSharedSubject().hasObservers()) {
            sharedSubject.onCompleted();
        }
    }

    /**
     * Existing subscribers are completed first, and they receive nothing that the new subject
     * later emits.
     */
    public static void resetShared() {
        if (!getSharedSubject().hasObservers()) {
            sharedSubject = PublishSubject.create();
        }else{
            sharedSubject.onCompleted();
            sharedSubject = PublishSubject.create();
        }
    }

    public void registerObserver(){
        getSharedSubject().onNext(this);
    }

    public List<GoodsContainer> getContainers() {
        return containers;
    }

    public Boolean getSelectAll() {
        return selectAll;
    }

    /**
     * Returns the first selected container in list order, or null when none is selected.
     */
    public GoodsContainer getSelected(){
        for(GoodsContainer goodsContainer: getContainers()){
            if(goodsContainer.isSelect()){
                return goodsContainer;
            }
        }
        return null;
    }

    public List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        for(GoodsContainer goodsContainer:containers){
            if(goodsContainer.isSelect()){
                ids.add(goodsContainer.getGoods().getId());
            }
        }
        return ids;
    }

    public void clearContainers() {
        containers = new ArrayList<>();
        selectedContainer = null;
    }

    public void reset(){
        this.containers = new ArrayList<>();
        selectedContainer = null;
        setSelectAll(false);
        registerObserver();
    }

    /**
     * Turning select-all on changes no container; only turning it off clears every container's
     * select flag.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;

        if(!this.selectAll){
            for(GoodsContainer goodsContainer: getContainers()){
                goodsContainer.setSelect(false);
            }
        }
        registerObserver();
    }

    /**
     * The id must match a container, because findById returns null otherwise. For example,
     * selectOnly("b", true) on containers a, b and c leaves only b selected.
     */
    public void selectOnly(String id, boolean selected) {
        for(GoodsContainer goodsContainer: getContainers()){
            goodsContainer.setSelect(false);
        }
        findById(id).setSelect(selected);
        registerObserver();
    }

    public void addGoods(Goods goods) {
        GoodsContainer goodsContainer = new GoodsContainer(goods, 1, false,ManualType.SELECT);
        containers.add(goodsContainer);
        registerObserver();
    }

    public void setSelected(String id, boolean selected) {
        findById(id).setSelect(selected);
        registerObserver();
    }

    public void setContainers(List<GoodsContainer> containers) {
        this.containers = containers;
    }

    public GoodsContainer findById(String id) {
        for(GoodsContainer goodsContainer: getContainers()){
            if(goodsContainer.getGoods().getId().equals(id)){
                return goodsContainer;
            }
        }
        return null;
    }
}
