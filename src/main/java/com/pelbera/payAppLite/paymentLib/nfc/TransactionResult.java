/*
 * Carries the Base64 transaction number that TransactionNumberTask reads from the server's JSON
 * reply.
 */
package com.pelbera.payAppLite.paymentLib.nfc;

public class TransactionResult {
    private String transactionNum;

    public String getTransactionNum() {
        return transactionNum;
    }

    public TransactionResult setTransactionNum(String transactionNum) {
        this.transactionNum = transactionNum;
        return this;
    }
}
