/*
 * Plain data holder for a response envelope: a code, a success flag, a message, a record count and
 * one DataBean payload. DataBean holds the GoodName, LoadCar, weight, sign and ReturnMsg values
 * plus two picture lists, LoadPictrue and SignPictrue. Fields are public and are also reached
 * through getters and setters that read and write them directly, with no checks or conversion, so
 * both ways of access see the same state. The two picture bean types have the same fields except
 * Remark, which is an Object in one and a String in the other.
 */
package com.ixlerex.owner.activity.options.bean;

import java.util.List;

public class OrderConfirmData{

        /**
         * An int that reads 0 until it is set.
         */
        public int Code;
        /**
         * Null until set, so a caller must check it before reading any DataBean field.
         */
        public DataBean Data;
        public String Message;
        /**
         * The only envelope field whose name starts in lower case; its accessors are
         * getRecordsTotal and setRecordsTotal.
         */
        public int recordsTotal;
        /**
         * Reads false until it is set. The getter is named isSuccess, following the JavaBeans rule
         * for boolean properties.
         */
        public boolean Success;

        public int getCode() {
            return Code;
        }

        public DataBean getData() {
            return Data;
        }

        public String getMessage() {
            return Message;
        }

        public int getRecordsTotal() {
            return recordsTotal;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setRecordsTotal(int recordsTotal) {
            this.recordsTotal = recordsTotal;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        /**
         * Static nested class, so it can be created without an OrderConfirmData instance.
         */
        public static class DataBean {

            public String GoodName;
            public String LoadCar;
            /**
             * A double, so fractional values are kept; it reads 0.0 when never set.
             */
            public double LoadWehiht;
            /**
             * Typed as Object, so it holds a value of any type; a caller must check the runtime
             * type before casting.
             */
            public Object ReturnMsg;
            public String SignNumber;
            /**
             * Kept as a String and never parsed here; any date handling is up to the caller.
             */
            public String SignTiem;
            /**
             * A double like LoadWehiht, with the same 0.0 default.
             */
            public double SignWegiht;
            /**
             * Null until set. The getter returns the stored list itself, so changes made through
             * that reference change this bean.
             */
            public List<LoadPictrueBean> LoadPictrue;
            public List<SignPictrueBean> SignPictrue;

            public String getGoodName() {
                return GoodName;
            }

            public String getLoadCar() {
                return LoadCar;
            }

            public double getLoadWehiht() {
                return LoadWehiht;
            }

            public Object getReturnMsg() {
                return ReturnMsg;
            }

            public String getSignNumber() {
                return SignNumber;
            }

            public String getSignTiem() {
                return SignTiem;
            }

            public double getSignWegiht() {
                return SignWegiht;
            }

            public List<LoadPictrueBean> getLoadPictrue() {
                return LoadPictrue;
            }

            public List<SignPictrueBean> getSignPictrue() {
                return SignPictrue;
            }

            public void setGoodName(String GoodName) {
                this.GoodName = GoodName;
            }

            public void setLoadCar(String LoadCar) {
                this.LoadCar = LoadCar;
            }

            public void setLoadWehiht(double LoadWehiht) {
                this.LoadWehiht = LoadWehiht;
            }

            public void setReturnMsg(Object ReturnMsg) {
                this.ReturnMsg = ReturnMsg;
            }

            public void setSignNumber(String SignNumber) {
                this.SignNumber = SignNumber;
            }

            public void setSignTiem(String SignTiem) {
                this.SignTiem = SignTiem;
            }

            public void setSignWegiht(double SignWegiht) {
                this.SignWegiht = SignWegiht;
            }

            public void setLoadPictrue(List<LoadPictrueBean> LoadPictrue) {
                this.LoadPictrue = LoadPictrue;
            }

            public void setSignPictrue(List<SignPictrueBean> SignPictrue) {
                this.SignPictrue = SignPictrue;
            }

            /**
             * Picture entry for the LoadPictrue list; it has the same nine fields as
             * SignPictrueBean except that its Remark is an Object.
             */
            public static class LoadPictrueBean {

                public String ConsignAbnormalId;
                public String ConsignmentId;
                /**
                 * CreateTime and CreateTime_str are stored separately, so setting one never
                 * updates the other.
                 */
                public String CreateTime;
                public String CreateTime_str;
                /**
                 * An int with a default of 0; nothing in this class sorts the list by it.
                 */
                public int DisplayOrder;
                public String PictureId;
                public int PictureMode;
                public String PicturePath;
                /**
                 * Declared as Object here, unlike the String Remark in SignPictrueBean, so code
                 * handling both types cannot treat the two remarks the same way.
                 */
                public Object Remark;

                public String getConsignAbnormalId() {
                    return ConsignAbnormalId;
                }

                public String getConsignmentId() {
                    return ConsignmentId;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public String getCreateTime_str() {
                    return CreateTime_str;
                }

                public int getDisplayOrder() {
                    return DisplayOrder;
                }

                public String getPictureId() {
                    return PictureId;
                }

                public int getPictureMode() {
                    return PictureMode;
                }

                public String getPicturePath() {
                    return PicturePath;
                }

                public Object getRemark() {
                    return Remark;
                }

                public void setConsignAbnormalId(String ConsignAbnormalId) {
                    this.ConsignAbnormalId = ConsignAbnormalId;
                }

                public void setConsignmentId(String ConsignmentId) {
                    this.ConsignmentId = ConsignmentId;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public void setCreateTime_str(String CreateTime_str) {
                    this.CreateTime_str = CreateTime_str;
                }

                public void setDisplayOrder(int DisplayOrder) {
                    this.DisplayOrder = DisplayOrder;
                }

                public void setPictureId(String PictureId) {
                    this.PictureId = PictureId;
                }

                public void setPictureMode(int PictureMode) {
                    this.PictureMode = PictureMode;
                }

                public void setPicturePath(String PicturePath) {
                    this.PicturePath = PicturePath;
                }

                public void setRemark(Object Remark) {
                    this.Remark = Remark;
                }
            }

            /**
             * Picture entry for the SignPictrue list. It is not related to LoadPictrueBean by
             * inheritance, so a list of one type cannot be assigned to a field of the other.
             */
            public static class SignPictrueBean {

                public String ConsignAbnormalId;
                public String ConsignmentId;
                public String CreateTime;
                public String CreateTime_str;
                public int DisplayOrder;
                public String PictureId;
                public int PictureMode;
                public String PicturePath;
                /**
                 * A String here, so it can be read without a cast.
                 */
                public String Remark;

                public String getConsignAbnormalId() {
                    return ConsignAbnormalId;
                }

                public String getConsignmentId() {
                    return ConsignmentId;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public String getCreateTime_str() {
                    return CreateTime_str;
                }

                public int getDisplayOrder() {
                    return DisplayOrder;
                }

                public String getPictureId() {
                    return PictureId;
                }

                public int getPictureMode() {
                    return PictureMode;
                }

                public String getPicturePath() {
                    return PicturePath;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setConsignAbnormalId(String ConsignAbnormalId) {
                    this.ConsignAbnormalId = ConsignAbnormalId;
                }

                public void setConsignmentId(String ConsignmentId) {
                    this.ConsignmentId = ConsignmentId;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public void setCreateTime_str(String CreateTime_str) {
                    this.CreateTime_str = CreateTime_str;
                }

                public void setDisplayOrder(int DisplayOrder) {
                    this.DisplayOrder = DisplayOrder;
                }

                public void setPictureId(String PictureId) {
                    this.PictureId = PictureId;
                }

                public void setPictureMode(int PictureMode) {
                    this.PictureMode = PictureMode;
                }

                public void setPicturePath(String PicturePath) {
                    this.PicturePath = PicturePath;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }
            }
        }
}
