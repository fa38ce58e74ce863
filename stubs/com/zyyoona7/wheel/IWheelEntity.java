// Stand-in for WheelView (com.zyyoona7.wheel): an item that gives its own wheel text.
package com.zyyoona7.wheel;

public interface IWheelEntity {
    String getWheelText();
}
