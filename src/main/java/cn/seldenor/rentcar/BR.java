/*
 * Holds the integer ids that data binding uses to name layout variables and bindable properties,
 * one public static final int per name. A binding's setVariable compares the id it receives with
 * these constants, as RentcarActivityBigImageBindingImpl does with viewModel, and returns false
 * for any id it does not handle. The values run from 0 to 214 and each number is used once, so
 * every name has its own id. These fields are compile-time constants, so Java copies their values
 * into every class that reads them, and a changed value only reaches classes compiled against it.
 */
package cn.seldenor.rentcar;

public class BR {
    /**
     * Id 0 is the data binding library's id for all properties at once. Reporting a change with it
     * marks every bound expression as changed, not just one.
     */
    public static final int _all = 0;

    public static final int Address = 1;

    public static final int Category = 2;

    public static final int Conditioner = 3;

    public static final int Km = 4;

    public static final int NewArrival = 5;

    /**
     * PhoneNumber (6) and phoneNumber (102) differ only in case and are separate ids, so a layout
     * must spell a variable exactly to get the matching number.
     */
    public static final int PhoneNumber = 6;

    /**
     * Title (7) and title (116) are also two distinct ids that differ only in case.
     */
    public static final int Title = 7;

    public static final int VM = 8;

    public static final int VMAllOrder = 9;

    public static final int VMApitalForm = 10;

    public static final int VMCar = 11;

    public static final int VMCarRental = 12;

    public static final int VMCarRentalOrder = 13;

    public static final int VMCarRentalTabOrder = 14;

    public static final int VMCheckTab = 15;

    public static final int VMCity = 16;

    public static final int VMCityList = 17;

    public static final int VMCollect = 18;

    public static final int VMCollectGrid = 19;

    /**
     * VMCollectList (20) and vmCollectList (127) differ only in case and map to different ids.
     */
    public static final int VMCollectList = 20;

    public static final int VMConvenienceService = 21;

    public static final int VMDocumentation = 22;

    public static final int VMEdit = 23;

    public static final int VMFilterSelect = 24;

    public static final int VMInvoiceDetails = 25;

    public static final int VMMeOtherTabOrder = 26;

    public static final int VMMeThroughTheVehicle = 27;

    public static final int VMMeThroughTheVehicleCarList = 28;

    public static final int VMMonth = 29;

    public static final int VMOrder = 30;

    public static final int VMOrderList = 31;

    public static final int VMPersonCenter = 32;

    public static final int VMPersonMineInfo = 33;

    /**
     * VMRentcarOrder (34) and vmrentcarorder (142) are separate constants with separate values,
     * even though the names read alike.
     */
    public static final int VMRentcarOrder = 34;

    public static final int VMRentcarOrderEvaluateList = 35;

    public static final int VMRentcarOrderList = 36;

    public static final int VMRentcarOrderListTab = 37;

    /**
     * VM_CityList (38) and VMCityList (17) differ only by the underscore and are distinct ids,
     * like the other VM_ and vm_ names and their look-alikes without the underscore.
     */
    public static final int VM_CityList = 38;

    public static final int VM_Login = 39;

    public static final int VM_LoginModel = 40;

    public static final int VM_PayByCash = 41;

    public static final int VM_TakeByBalance = 42;

    public static final int VisiteOtherVM = 43;

    public static final int VmActivity = 44;

    public static final int VmInSureList = 45;

    public static final int adapter = 46;

    public static final int appointListener = 47;

    public static final int appointLong = 48;

    public static final int balance = 49;

    public static final int bg = 50;

    public static final int booledTransformationMine = 51;

    public static final int bothTtitle = 52;

    public static final int btnLeftEnable = 53;

    public static final int btnLeftText = 54;

    public static final int btnRightEnable = 55;

    public static final int btnRightIsVisible = 56;

    public static final int btnRightText = 57;

    public static final int buyInsurancePosition = 58;

    /**
     * buyId (59) comes after buyInsurancePosition (58), so the numbering does not strictly follow
     * alphabetical order. Look an id up by its name, not by its position in the list.
     */
    public static final int buyId = 59;

    public static final int click = 60;

    public static final int companyName = 61;

    public static final int content = 62;

    public static final int costDetailVisita = 63;

    public static final int currentPosition = 64;

    public static final int currentSystemTime = 65;

    public static final int currentTime = 66;

    public static final int data = 67;

    public static final int date = 68;

    public static final int dateTrue = 69;

    public static final int dateType = 70;

    public static final int dateUtils = 71;

    public static final int dateUtilsSTime = 72;

    public static final int dateUtilsSTimeEnd = 73;

    public static final int declare = 74;

    public static final int delilog = 75;

    public static final int detail = 76;

    public static final int detailInterface = 77;

    public static final int deviceId = 78;

    public static final int emptyListener = 79;

    public static final int errorListener = 80;

    public static final int evaluateContent = 81;

    public static final int evaluateScore = 82;

    public static final int evaluateTime = 83;

    public static final int evaluateTotal = 84;

    public static final int finishListener = 85;

    public static final int hexpt = 86;

    public static final int imgUrl = 87;

    public static final int imgUtil = 88;

    public static final int invoiceNum = 89;

    public static final int isAppoint = 90;

    public static final int isEditMode = 91;

    public static final int kmPrice = 92;

    public static final int listener = 93;

    public static final int noTtraffic = 94;

    public static final int orderDetail = 95;

    public static final int orderId = 96;

    public static final int orderLong = 97;

    public static final int owner = 98;

    public static final int p = 99;

    public static final int payListener = 100;

    public static final int perfectInformationVisite = 101;

    public static final int phoneNumber = 102;

    public static final int place = 103;

    public static final int productNo = 104;

    public static final int rentCarDetail = 105;

    public static final int rentcarDate = 106;

    public static final int selected = 107;

    public static final int signUpVisita = 108;

    public static final int skid = 109;

    public static final int sscx = 110;

    public static final int status = 111;

    public static final int stime = 112;

    public static final int stimeEnd = 113;

    public static final int sysTime = 114;

    public static final int sysTimeInterface = 115;

    public static final int title = 116;

    public static final int titleA = 117;

    public static final int titleB = 118;

    public static final int topTtitle = 119;

    public static final int total = 120;

    public static final int totalMileage = 121;

    public static final int totalTime = 122;

    public static final int type = 123;

    public static final int useTicket = 124;

    public static final int useTicketOfUser = 125;

    public static final int valueB = 126;

    public static final int vmCollectList = 127;

    public static final int vmForWeek = 128;

    public static final int vm_CreateCarOrder = 129;

    public static final int vm_Employment = 130;

    public static final int vm_MessageList = 131;

    public static final int vm_PersonData = 132;

    public static final int vm_SelectCity = 133;

    public static final int vm_StreetCensus = 134;

    public static final int vm_Visit = 135;

    public static final int vm_WalletCoupon = 136;

    public static final int vminsure = 137;

    public static final int vminsurancedata = 138;

    public static final int vmiobox = 139;

    public static final int vmmesssage = 140;

    public static final int vmpersonalmessage = 141;

    public static final int vmrentcarorder = 142;

    public static final int vmrentcarorderdetail = 143;

    public static final int vmuserget = 144;

    public static final int vmuserrenttime = 145;

    public static final int vmview = 146;

    public static final int vmwalletchoice = 147;

    public static final int walletRules = 148;

    public static final int walletTxt = 149;

    public static final int walletValue = 150;

    public static final int withCity = 151;

    public static final int withdrawMoney = 152;

    public static final int wrapUpVisita = 153;

    public static final int year = 154;

    public static final int yuePrice = 155;

    /**
     * From 156 to 203, every name carries a number, and each value equals the number in its name.
     * If any of these is changed, keep the name and the value in step.
     */
    public static final int bindingVariable156 = 156;

    public static final int bindingVariable157 = 157;

    public static final int bindingVariable158 = 158;

    public static final int bindingVariable159 = 159;

    public static final int bindingVariable160 = 160;

    public static final int bindingVariable161 = 161;

    public static final int bindingVariable162 = 162;

    public static final int bindingVariable163 = 163;

    public static final int bindingVariable164 = 164;

    public static final int bindingVariable165 = 165;

    public static final int bindingVariable166 = 166;

    public static final int bindingVariable167 = 167;

    public static final int bindingVariable168 = 168;

    public static final int bindingVariable169 = 169;

    public static final int bindingVariable170 = 170;

    public static final int bindingVariable171 = 171;

    public static final int bindingVariable172 = 172;

    public static final int bindingVariable173 = 173;

    public static final int bindingVariable174 = 174;

    public static final int bindingVariable175 = 175;

    public static final int bindingVariable176 = 176;

    public static final int bindingVariable177 = 177;

    public static final int bindingVariable178 = 178;

    public static final int bindingVariable179 = 179;

    public static final int bindingVariable180 = 180;

    public static final int bindingVariable181 = 181;

    public static final int bindingVariable182 = 182;

    public static final int bindingVariable183 = 183;

    public static final int bindingVariable184 = 184;

    public static final int bindingVariable185 = 185;

    public static final int bindingVariable186 = 186;

    public static final int bindingVariable187 = 187;

    public static final int bindingVariable188 = 188;

    public static final int bindingVariable189 = 189;

    public static final int bindingVariable190 = 190;

    public static final int bindingVariable191 = 191;

    public static final int bindingVariable192 = 192;

    public static final int bindingVariable193 = 193;

    public static final int bindingVariable194 = 194;

    public static final int bindingVariable195 = 195;

    public static final int bindingVariable196 = 196;

    public static final int bindingVariable197 = 197;

    public static final int bindingVariable198 = 198;

    public static final int bindingVariable199 = 199;

    public static final int bindingVariable200 = 200;

    public static final int bindingVariable201 = 201;

    public static final int bindingVariable202 = 202;

    /**
     * 203 is the last numbered name. The sequence goes on without a gap at 204 with named
     * variables.
     */
    public static final int bindingVariable203 = 203;

    // Variables the rent-car layouts declare (read by their bindings' setVariable).
    public static final int CertVmReauth = 204;

    public static final int RentCarVmMain = 205;

    public static final int authorization = 206;

    public static final int clickProxy = 207;

    public static final int orderItemBean = 208;

    public static final int remaining = 209;

    public static final int rentcarVmCondition = 210;

    public static final int rentcarVmOrderDetailed = 211;

    public static final int rentcarVmUploadVehicle = 212;

    /**
     * Id 213 is the one RentcarActivityBigImageBindingImpl.setVariable checks. Passing it with a
     * RentCarVehicleConditionViewModel stores the view model; passing any other object type fails
     * the cast with a ClassCastException.
     */
    public static final int viewModel = 213;

    /**
     * 214 is the highest id, so a new name would take 215 to keep every value unique.
     */
    public static final int vmFirstPrice = 214;
}
