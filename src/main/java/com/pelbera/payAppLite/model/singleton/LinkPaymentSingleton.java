/*
 * Keeps the list of link-payment containers together with their selection flags and a modify-mode
 * switch, and publishes the whole object on a static PublishSubject whenever the selection, the
 * mode or the contents change through its methods. Subscribers read the current state from the
 * emitted instance, not from a payload. observStart and observEnd open and close that stream, and
 * observStart swaps in a new subject, so observers must subscribe again after it.
 * setLinkPaymentContainers replaces the list without publishing.
 */
package com.pelbera.payAppLite.model.singleton;

import android.content.Context;

import com.pelbera.payAppLite.model.data.embed.LinkPaymentContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import rx.subjects.PublishSubject;

public class LinkPaymentSingleton extends Observable{

    Context context;

    private List<LinkPaymentContainer> linkPaymentContainers = new ArrayList<>();
    LinkPaymentContainer tempLinkPaymentContainer;
    Boolean modify = false;

    /**
     * Static, so it is shared by every instance; any reference taken before observStart keeps
     * pointing at the old subject.
     */
    public static PublishSubject< LinkPaymentSingleton> subject = PublishSubject.create();
    public void call(){
        getSubject().onNext(this);
    };
    public static PublishSubject getSubject() {return subject;}
    /**
     * When observers exist they first get onCompleted, then a fresh subject replaces the old one
     * in both branches.
     */
    public static void observStart(){
        if(getSubject().hasObservers() == false){

            subject =  PublishSubject.create();
        }else{
            subject.onCompleted();
            subject =  PublishSubject.create();
        }
    }

    public static void observEnd(){
        if(getSubject().hasObservers())
            subject.onCompleted();
    }

    public LinkPaymentSingleton() {
    }

    public List<LinkPaymentContainer> getLinkPaymentContainers() {
        return linkPaymentContainers;
    }

    public void setLinkPaymentContainers(List<LinkPaymentContainer> linkPaymentContainers) {
        this.linkPaymentContainers = linkPaymentContainers;
    }

    /**
     * Returns the first container whose payment-link id equals the argument, or null when none
     * matches.
     */
    public LinkPaymentContainer getLinkPaymentsContainer(String id) {
        for (LinkPaymentContainer temp : linkPaymentContainers){
            if(temp.getCpPaymentLink().getId().equals(id)){
                return temp;
            }
        }
        return null;
    }

    public List<String> getSelectGoodsContainerIds() {
        List<String> strlist = new ArrayList<String>();
        for (LinkPaymentContainer temp : linkPaymentContainers){
            if(temp.isSelect()){
                strlist.add(temp.getCpPaymentLink().getId());
            }
        }

        return strlist;
    }

    /**
     * Each selected id is prefixed with a comma, e.g. selected ids a and b give ",a,b"; with
     * nothing selected the result is "".
     */
    public String getSelectLinkPaymentContainerId() {
        String str = "";
        for (LinkPaymentContainer temp : linkPaymentContainers){
            if(temp.isSelect() == true){
                str = str+","+temp.getCpPaymentLink().getId();
            }
        }
        return str;
    }

    public Boolean getModifyMode() {
        return modify;
    }

    public void setModifyMode(boolean modifyMode) {
        this.modify = modifyMode;
        // Leaving modify mode clears every selection before the single publish below.
        if (this.modify == false){
            for (LinkPaymentContainer temp : getLinkPaymentContainers()){
                temp.setSelect(false);
            }
        }
        call();
    }


    /**
     * The id must be present in the list, because the lookup result is dereferenced directly.
     */
    public void selectLinkPaymentsContainer(String id, boolean selected) {
        getLinkPaymentsContainer(id).setSelect(selected);
        call();
    }

    public void reset() {
        linkPaymentContainers = new ArrayList<>();
        tempLinkPaymentContainer = null;
        // This publishes once through setModifyMode and the next line publishes again.
        setModifyMode(false);
        call();
    }
}
