/*
 * Callback that receives the list position of a tapped item.
 */
package com.elrato.myweather.clickListner

interface OnClickListner {
    fun onClick(position: Int)
}
