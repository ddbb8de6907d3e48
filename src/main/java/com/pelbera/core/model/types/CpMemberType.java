/*
 * Defines member levels, each mapped to a short code. SELLER and MEMBERSUB share the value 50, so
 * the code alone cannot tell them apart.
 */
package com.pelbera.core.model.types;

/*
본사(10),특판(20),셀러관리(30),판매자관리(40),판매자(50),멤버-판매자(50)
 */

public enum CpMemberType {
    HEADQUARTER((short)10), MASTER((short)20), AGENT((short)30), RESELLER((short)40), SELLER((short)50),
    MEMBERSUB((short)50);

    private final short value;

    CpMemberType(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }
}
