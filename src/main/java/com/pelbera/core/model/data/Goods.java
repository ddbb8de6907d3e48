/*
 * Holds one product record as a JSON-mapped bean, with Lombok generating accessors, equals and
 * hashCode, and unknown fields ignored on read. Two methods overwrite this instance from another:
 * setData copies only name and price, and setAllData copies more fields.
 */
package com.pelbera.core.model.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import lombok.Data;
import lombok.NoArgsConstructor;

// 프로토콜 이해 위한 구조 정의

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Goods implements Cloneable {
    // 상품정보
    //	상품ID
    //	채널ID
    private String id;
    private String memberID;
    //	상품명
    private String goodsName;
    //	가격
    private Integer goodsPrice = 0;
    /**
     * Primitive, so it reads false unless set; Lombok names its getter isUseTax.
     */
    private boolean useTax;
    //	판매자메모
    private String sellerMemo;
    //	상품내용
    private String goodsDescription;
    //	등록일시, 수정일시
    private RegModDate regModDate;
    // 간단한 파일 정보만
    private SimpleAttachFile attachFile;
    // 간단한 판매자 정보만
    private SimpleCpMember member;


    /**
     * Other fields stay null or false; a null argument replaces the default price of 0.
     */
    public Goods(Integer goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * Id, owner and the other fields keep their current values.
     */
    public void setData(Goods targetData) {
        this.goodsName = targetData.getGoodsName();
        this.goodsPrice = targetData.getGoodsPrice();
    }

    // 상품설명을 제외한 정보 복사
    public void setAllData(Goods targetData) {
        this.id = targetData.getId();
        this.memberID = targetData.getMemberID();
        this.goodsName = targetData.getGoodsName();
        this.goodsPrice = targetData.getGoodsPrice();
        this.useTax = targetData.isUseTax();
        this.sellerMemo = targetData.getSellerMemo();
        // Assigns references, so both instances then share the same date, file and member objects.
        this.regModDate = targetData.getRegModDate();
        this.attachFile = targetData.getAttachFile();
        this.member = targetData.getMember();
    }


}
