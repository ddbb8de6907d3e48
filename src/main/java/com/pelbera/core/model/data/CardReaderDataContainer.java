/*
 * Wraps reader output with a success flag or error message plus key-in fields. It checks whether
 * enough card data is present for a chosen payment sub-method.
 */
package com.pelbera.core.model.data;

import android.graphics.Bitmap;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.payment.types.PaySubMethod;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash ignore the inherited card number and expiry, comparing only fields declared
 * here.
 */
@EqualsAndHashCode(callSuper=false)
@ToString(callSuper=true)
@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class CardReaderDataContainer extends CardReaderData {
    boolean success;
    String error;

    boolean validationCheck;
    Bitmap originalCardBitmap;
    String originalCardBase64;
    /**
     * Empty-string defaults mean these two pass the KEYIN null check unless a setter sets them to
     * null.
     */
    String pw = "";
    String buyerAuthNum = "";


    public CardReaderDataContainer(){
        success = true;
    }
    public CardReaderDataContainer(String error){
        success = false;
        this.error = error;
    }

    /**
     * Checks presence only, not format. KEYIN also needs pw and buyerAuthNum, CAMERA also needs
     * validationCheck true, and any other method needs just number and expiry.
     */
    public boolean dataValidationCheck(PaySubMethod paySubMethod ){

        // only presence is logged, never the card data itself
        System.out.println((cardNum != null) + ":" + (expiryMonth != null) + ":" + (expiryYear != null) + ":" + (pw != null) + ":" + (buyerAuthNum != null) );
        if( paySubMethod == PaySubMethod.KEYIN )
        {
            System.out.println("KEYIN");
            return ( cardNum != null && expiryMonth != null && expiryYear != null && pw != null && buyerAuthNum != null );
        }else if( paySubMethod == PaySubMethod.CAMERA){
            System.out.println("CAMERA");
            return (cardNum != null && expiryMonth != null && expiryYear != null && validationCheck );
        }
        System.out.println("else");
        return ( cardNum != null && expiryMonth != null && expiryYear != null  );
    }



}
