package com.feng.commoncores.jnd.recordbean;

import java.util.List;

/** The withdrawal accounts of the wallet (MemCapitalAccount/LoadBankInfoList). */
public class AccountTypeModel {

    public boolean Success;
    public String Message;
    public List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /** An account's kind (CardModel) as shown. */
    public static String cardModelName(int cardModel) {
        return cardModel == 1 ? "微信" : cardModel == 2 ? "支付宝" : "银行卡";
    }

    /**
     * One account. CardModel: 1 WeChat, 2 Alipay, 3 bank card. CardType: 1 a saved account, 2 a
     * placeholder row for a kind not set yet (no Id).
     */
    public static class DataBean {

        public String Id;
        public int CardType;
        public int CardModel;
        public String CardName;
        public String CardNumber;

        public String getId() {
            return Id;
        }

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }

        public int getCardModel() {
            return CardModel;
        }

        public void setCardModel(int CardModel) {
            this.CardModel = CardModel;
        }

        public String getCardName() {
            return CardName;
        }

        public String getCardNumber() {
            return CardNumber;
        }

        public void setCardNumber(String CardNumber) {
            this.CardNumber = CardNumber;
        }
    }
}
