/*
 * Holds a message response: an envelope of Code, Message and Success around MessageData, which
 * groups MessageItemBean entries into one general Items list and four notification lists. Unlike
 * the other envelopes in this package it has no recordsTotal field. Each list is stored and
 * returned by reference, is null until set, and is not merged with or synced to any other list.
 */
package com.ixlerex.owner.bean;

import java.util.List;

public class MessageBean {

    public int Code;
    public MessageData Data;
    /**
     * getMessage returns this envelope's text only; the message entries themselves are reached
     * through getData() and its lists.
     */
    public String Message;
    public boolean Success;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public MessageData getData() {
        return Data;
    }

    public void setData(MessageData Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }


    public static class MessageData {

        /**
         * Items starts upper-case while the four notification lists start lower-case, yet all
         * their accessors use the capitalized getX and setX form, so direct field access must use
         * the exact case declared.
         */
        public List<MessageItemBean> Items; // 我的消息列表

        public List<MessageItemBean> systemNotificationModels; // 系统通知列表
        public List<MessageItemBean> driverNotificationModels; // 车队运单列表
        public List<MessageItemBean> agentNotificationModels; // 房产代理列表
        public List<MessageItemBean> carrierNotificationModels; // 承运运单列表

        public List<MessageItemBean> getItems() {
            return Items;
        }

        /**
         * The lower-case parameter lets this setter assign the field without this.; reusing the
         * field name as the parameter would need this. to avoid a self-assignment.
         */
        public void setItems(List<MessageItemBean> items) {
            Items = items;
        }

        public List<MessageItemBean> getSystemNotificationModels() {
            return systemNotificationModels;
        }

        public void setSystemNotificationModels(List<MessageItemBean> systemNotificationModels) {
            this.systemNotificationModels = systemNotificationModels;
        }

        public List<MessageItemBean> getDriverNotificationModels() {
            return driverNotificationModels;
        }

        public void setDriverNotificationModels(List<MessageItemBean> driverNotificationModels) {
            this.driverNotificationModels = driverNotificationModels;
        }

        public List<MessageItemBean> getAgentNotificationModels() {
            return agentNotificationModels;
        }

        public void setAgentNotificationModels(List<MessageItemBean> agentNotificationModels) {
            this.agentNotificationModels = agentNotificationModels;
        }

        public List<MessageItemBean> getCarrierNotificationModels() {
            return carrierNotificationModels;
        }

        public void setCarrierNotificationModels(List<MessageItemBean> carrierNotificationModels) {
            this.carrierNotificationModels = carrierNotificationModels;
        }
    }

}
