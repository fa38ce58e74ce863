/*
 * Holds one int id per bindable property name, numbered 0 to 31 without gaps.
 * DataBinderMapperImpl.InnerBrLookup pairs each of these numbers with the same name, so adding,
 * renaming or renumbering a field here needs the matching entry there as well.
 */
package cn.seldenor.intercitybus;

/**
 * Property ids for data binding; bindings compare incoming ids against these ints, so each value
 * must stay unique within this class.
 */
public class BR {
    /**
     * _all holds 0, so none of the named properties below uses 0.
     */
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int calendarVm = 2;
    public static final int day = 3;
    public static final int interCityBusVmMain = 4;
    public static final int intercityItemBean = 5;
    public static final int intercityMainFragmentVmOrderItemBean = 6;
    public static final int intercityNewItemBean = 7;
    public static final int intercityOrderDetailsVm = 8;
    public static final int intercityOrderTaskVmBean = 9;
    public static final int intercityRouteItemBean = 10;
    public static final int intercityShiftOrderItemBean = 11;
    public static final int intercityVmAddPassenger = 12;
    public static final int intercityVmAddSeat = 13;
    public static final int intercityVmAddressList = 14;
    public static final int intercityVmDriverEntry = 15;
    public static final int intercityVmDriverReplaceOrderList = 16;
    public static final int intercityVmDriverSelfBuiltEntry = 17;
    public static final int intercityVmOrderDetail = 18;
    public static final int intercityVmRouteList = 19;
    public static final int intercityVmSeatList = 20;
    public static final int intercityVmShiftList = 21;
    public static final int item = 22;
    public static final int orderBean = 23;
    public static final int routeItem = 24;
    public static final int seatBean = 25;
    public static final int taskBean = 26;
    public static final int vmMoreType = 27;
    public static final int week = 28;
    /**
     * The final three ids, 29 to 31, come after week and break the alphabetical run above; a new
     * property would take 32, the next unused value, and would also need its entry in
     * InnerBrLookup.
     */
    public static final int intercityVmDriverPay = 29;
    public static final int intercityVmIdentityCard = 30;
    public static final int handler = 31;
}
