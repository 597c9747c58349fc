/*
 * Holds a response envelope whose Data is a ContenData of nine string settings, such as QRCodeUrl,
 * ImgServer, SystemTel and LogoUrl. Every field is public and every accessor is a plain read or
 * overwrite, so values come back exactly as stored, with no trimming, address building or
 * validation. Unset strings are null, so callers check them before use.
 */
package com.ixlerex.owner.bean;

public class LoginData {

    public int Code;
    public ContenData Data;
    public String Message;
    public boolean Success;
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public ContenData getData() {
        return Data;
    }

    public void setData(ContenData Data) {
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

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * Static nested type, so it can be built without a LoginData instance; getData and setData are
     * declared with this type, so renaming it touches both.
     */
    public static class ContenData {

        /**
         * QRCodeUrl keeps its upper-case prefix, giving the accessors getQRCodeUrl and
         * setQRCodeUrl. JavaBeans introspection keeps a name whose first two letters are capitals
         * unchanged, so tools see the property as QRCodeUrl.
         */
        public String QRCodeUrl;
        public String OrderShareUrl;
        /**
         * ImgServer and LogoUrl are separate strings, and nothing here joins a server prefix onto
         * an image path, so a caller that needs a full address builds it itself.
         */
        public String ImgServer;
        public String SystemName;
        public String SystemAddress;
        public String SystemTel;
        public String LogoUrl;
        public String CarAuthenticateTel;
        public String PhoneValidationQ;

        public String getQRCodeUrl() {
            return QRCodeUrl;
        }

        public void setQRCodeUrl(String QRCodeUrl) {
            this.QRCodeUrl = QRCodeUrl;
        }

        public String getOrderShareUrl() {
            return OrderShareUrl;
        }

        public void setOrderShareUrl(String OrderShareUrl) {
            this.OrderShareUrl = OrderShareUrl;
        }

        public String getImgServer() {
            return ImgServer;
        }

        public void setImgServer(String ImgServer) {
            this.ImgServer = ImgServer;
        }

        public String getSystemName() {
            return SystemName;
        }

        public void setSystemName(String SystemName) {
            this.SystemName = SystemName;
        }

        public String getSystemAddress() {
            return SystemAddress;
        }

        public void setSystemAddress(String SystemAddress) {
            this.SystemAddress = SystemAddress;
        }

        public String getSystemTel() {
            return SystemTel;
        }

        public void setSystemTel(String SystemTel) {
            this.SystemTel = SystemTel;
        }

        public String getLogoUrl() {
            return LogoUrl;
        }

        public void setLogoUrl(String LogoUrl) {
            this.LogoUrl = LogoUrl;
        }

        public String getCarAuthenticateTel() {
            return CarAuthenticateTel;
        }

        public void setCarAuthenticateTel(String CarAuthenticateTel) {
            this.CarAuthenticateTel = CarAuthenticateTel;
        }

        public String getPhoneValidationQ() {
            return PhoneValidationQ;
        }

        public void setPhoneValidationQ(String PhoneValidationQ) {
            this.PhoneValidationQ = PhoneValidationQ;
        }
    }
}
