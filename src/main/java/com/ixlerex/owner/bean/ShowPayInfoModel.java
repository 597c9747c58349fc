/*
 * Holds a payment or statement summary as an outer result object around one DataBean. The outer
 * level keeps code, message, success flag, record total, an int VersionSize and two untyped
 * values, VersionName and consigmentId. DataBean keeps amounts and weights as doubles, status
 * codes as ints, and dates, names and organization codes as text. Every accessor only reads or
 * writes its own public field, so nothing is validated, copied or computed, and no call order is
 * required; unset fields read as null, 0, 0.0 or false.
 */
package com.ixlerex.owner.bean;

public class ShowPayInfoModel {

    /**
     * Public fields share storage with their accessors, so direct writes and setters are
     * interchangeable.
     */
    public int Code;
    /**
     * Null until set; callers must check it before reading any amount or status.
     */
    public DataBean Data;
    public String Message;
    public boolean Success;
    /**
     * Object-typed, so readers must cast or test the stored value.
     */
    public Object VersionName;
    public int VersionSize;
    public int recordsTotal;
    /**
     * Object-typed like VersionName; the value comes back exactly as stored.
     */
    public Object consigmentId;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

    public Object getVersionName() {
        return VersionName;
    }

    public void setVersionName(Object VersionName) {
        this.VersionName = VersionName;
    }

    public int getVersionSize() {
        return VersionSize;
    }

    public void setVersionSize(int VersionSize) {
        this.VersionSize = VersionSize;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public Object getConsigmentId() {
        return consigmentId;
    }

    public void setConsigmentId(Object consigmentId) {
        this.consigmentId = consigmentId;
    }

    /**
     * Statement payload; plain storage with no derived values.
     */
    public static class DataBean {

        /**
         * Kept as text, unlike the double fee fields, so numeric use needs parsing by the caller,
         * and a value such as 12.50 stays exactly the string given.
         */
        public String AccountBalance;
        public String AccountDateRange;
        /**
         * Amount fields are doubles with no rounding or sign check; unset ones read as 0.0.
         */
        public double AgentDamagefee;
        /**
         * Status fields such as this, AgentSettlementStatus, SettlementStatus, ShipperPayStatus
         * and TicketState are ints with no mapping here; 0 is both the default and a storable
         * value.
         */
        public int AgentPayStatus;
        public double AgentRealPaymen;
        public double AgentReceivablefee;
        public int AgentSettlementStatus;
        public String CarrierCompanyName;
        public String CarrierOrganizationCode;
        /**
         * Stored count with no link to any list; nothing here checks it against other fields.
         */
        public int Consignment_Count;
        public String CreateTime;
        public String EndTime;
        public String Id;
        public int OpenTicketType;
        public String PayOrganizationCode;
        public String PayOrganizationName;
        /**
         * Object-typed, unlike the int status fields, so it needs a cast or type check before use.
         */
        public Object PayStatusForCarrier;
        public String ReceiverOrganizationCode;
        public String ReceiverOrganizationName;
        public String ReviewTime;
        /**
         * Text companion of ReviewTime; each is set on its own, so updating ReviewTime leaves
         * ReviewTime_str unchanged.
         */
        public String ReviewTime_str;
        public String ReviewUserName;
        public int SettlementStatus;
        public int ShipperPayStatus;
        /**
         * Separate from every int status field; setting a status code does not change this text,
         * and the reverse also holds.
         */
        public String ShowPayStatus;
        public String ShowSettlementStatus;
        /**
         * Sign_NetWeight and Truck_NetWeight are independent doubles; nothing here computes a
         * difference or checks one against the other.
         */
        public double Sign_NetWeight;
        /**
         * StartTime and EndTime are text with no ordering check, so an EndTime earlier than
         * StartTime is stored as given.
         */
        public String StartTime;
        public String StatementNumber;
        public int TicketState;
        /**
         * Set independently of TicketState, e.g. setTicketState(1) leaves this string unchanged.
         */
        public String TicketState_str;
        public double Truck_NetWeight;

        public String getAccountBalance() {
            return AccountBalance;
        }

        public void setAccountBalance(String AccountBalance) {
            this.AccountBalance = AccountBalance;
        }

        public String getAccountDateRange() {
            return AccountDateRange;
        }

        public void setAccountDateRange(String AccountDateRange) {
            this.AccountDateRange = AccountDateRange;
        }

        public double getAgentDamagefee() {
            return AgentDamagefee;
        }

        public void setAgentDamagefee(double AgentDamagefee) {
            this.AgentDamagefee = AgentDamagefee;
        }

        public int getAgentPayStatus() {
            return AgentPayStatus;
        }

        public void setAgentPayStatus(int AgentPayStatus) {
            this.AgentPayStatus = AgentPayStatus;
        }

        public double getAgentRealPaymen() {
            return AgentRealPaymen;
        }

        public void setAgentRealPaymen(double AgentRealPaymen) {
            this.AgentRealPaymen = AgentRealPaymen;
        }

        public double getAgentReceivablefee() {
            return AgentReceivablefee;
        }

        public void setAgentReceivablefee(double AgentReceivablefee) {
            this.AgentReceivablefee = AgentReceivablefee;
        }

        public int getAgentSettlementStatus() {
            return AgentSettlementStatus;
        }

        public void setAgentSettlementStatus(int AgentSettlementStatus) {
            this.AgentSettlementStatus = AgentSettlementStatus;
        }

        public String getCarrierCompanyName() {
            return CarrierCompanyName;
        }

        public void setCarrierCompanyName(String CarrierCompanyName) {
            this.CarrierCompanyName = CarrierCompanyName;
        }

        public String getCarrierOrganizationCode() {
            return CarrierOrganizationCode;
        }

        public void setCarrierOrganizationCode(String CarrierOrganizationCode) {
            this.CarrierOrganizationCode = CarrierOrganizationCode;
        }

        public int getConsignment_Count() {
            return Consignment_Count;
        }

        public void setConsignment_Count(int Consignment_Count) {
            this.Consignment_Count = Consignment_Count;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getOpenTicketType() {
            return OpenTicketType;
        }

        public void setOpenTicketType(int OpenTicketType) {
            this.OpenTicketType = OpenTicketType;
        }

        public String getPayOrganizationCode() {
            return PayOrganizationCode;
        }

        public void setPayOrganizationCode(String PayOrganizationCode) {
            this.PayOrganizationCode = PayOrganizationCode;
        }

        public String getPayOrganizationName() {
            return PayOrganizationName;
        }

        public void setPayOrganizationName(String PayOrganizationName) {
            this.PayOrganizationName = PayOrganizationName;
        }

        public Object getPayStatusForCarrier() {
            return PayStatusForCarrier;
        }

        public void setPayStatusForCarrier(Object PayStatusForCarrier) {
            this.PayStatusForCarrier = PayStatusForCarrier;
        }

        public String getReceiverOrganizationCode() {
            return ReceiverOrganizationCode;
        }

        public void setReceiverOrganizationCode(String ReceiverOrganizationCode) {
            this.ReceiverOrganizationCode = ReceiverOrganizationCode;
        }

        public String getReceiverOrganizationName() {
            return ReceiverOrganizationName;
        }

        public void setReceiverOrganizationName(String ReceiverOrganizationName) {
            this.ReceiverOrganizationName = ReceiverOrganizationName;
        }

        public String getReviewTime() {
            return ReviewTime;
        }

        public void setReviewTime(String ReviewTime) {
            this.ReviewTime = ReviewTime;
        }

        public String getReviewTime_str() {
            return ReviewTime_str;
        }

        public void setReviewTime_str(String ReviewTime_str) {
            this.ReviewTime_str = ReviewTime_str;
        }

        public String getReviewUserName() {
            return ReviewUserName;
        }

        public void setReviewUserName(String ReviewUserName) {
            this.ReviewUserName = ReviewUserName;
        }

        public int getSettlementStatus() {
            return SettlementStatus;
        }

        public void setSettlementStatus(int SettlementStatus) {
            this.SettlementStatus = SettlementStatus;
        }

        public int getShipperPayStatus() {
            return ShipperPayStatus;
        }

        public void setShipperPayStatus(int ShipperPayStatus) {
            this.ShipperPayStatus = ShipperPayStatus;
        }

        public String getShowPayStatus() {
            return ShowPayStatus;
        }

        public void setShowPayStatus(String ShowPayStatus) {
            this.ShowPayStatus = ShowPayStatus;
        }

        public String getShowSettlementStatus() {
            return ShowSettlementStatus;
        }

        public void setShowSettlementStatus(String ShowSettlementStatus) {
            this.ShowSettlementStatus = ShowSettlementStatus;
        }

        public double getSign_NetWeight() {
            return Sign_NetWeight;
        }

        public void setSign_NetWeight(double Sign_NetWeight) {
            this.Sign_NetWeight = Sign_NetWeight;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getStatementNumber() {
            return StatementNumber;
        }

        public void setStatementNumber(String StatementNumber) {
            this.StatementNumber = StatementNumber;
        }

        public int getTicketState() {
            return TicketState;
        }

        public void setTicketState(int TicketState) {
            this.TicketState = TicketState;
        }

        public String getTicketState_str() {
            return TicketState_str;
        }

        public void setTicketState_str(String TicketState_str) {
            this.TicketState_str = TicketState_str;
        }

        public double getTruck_NetWeight() {
            return Truck_NetWeight;
        }

        public void setTruck_NetWeight(double Truck_NetWeight) {
            this.Truck_NetWeight = Truck_NetWeight;
        }
    }
}
