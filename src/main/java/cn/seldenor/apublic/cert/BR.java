package cn.seldenor.apublic.cert;

/**
 * Data binding variable ids of this module. InnerBrLookup in DataBinderMapperImpl maps the same
 * numbers to names, so a value here and its key there must change together.
 */
public class BR {
  /**
   * Zero stands for every property at once; the lookup names it "_all".
   */
  public static final int _all = 0;

  /**
   * Named ids run from 1 upward in alphabetical order of their names, with no gaps.
   */
  public static final int brandItem = 1;
  public static final int certVmCity = 2;
  public static final int certVmColor = 3;
  public static final int certVmLicensePlate = 4;
  public static final int certVmReauthDetail = 5;
  public static final int certVmSeats = 6;
  public static final int item = 7;
  public static final int letterBean = 8;
  public static final int model = 9;
  public static final int modelItem = 10;
  public static final int top = 11;
  public static final int viewModel = 12;
  public static final int x = 13;
}
