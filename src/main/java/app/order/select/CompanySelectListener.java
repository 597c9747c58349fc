package app.order.select;

/** What the cargo-publish form's pickers (app.order.publish.OrderPublishDialogs) report back. */
public interface CompanySelectListener {

    /** type 1 the supplier side, 2 the receiver side; position in the organization list. */
    void onOrganizationSelected(int type, int position);

    /** The organization sheet was asked for while the list is empty. */
    void onOrganizationEmpty();

    void onGoodsSelected(int position, String name);

    /** Loss rate (‰), unit price, unit, packing text, packing index. */
    void onGoodsInfoSet(String lossRate, String unitPrice, String unit, String packing, int packIndex);

    void onSettleSelected(String settleType, String payTerm, String onlineTerm);

    /** Length in millimetres (0 = any), vehicle type name, vehicle type code. */
    void onCarSelected(int length, String typeName, String carType);

    void onAddressSelected(int type, int position);

    void onContactSelected(int type, int position);

    /** type 1 a receiving company, else a pickup company; position in that list. */
    void onCompanyUnitSelected(int type, int position);
}
