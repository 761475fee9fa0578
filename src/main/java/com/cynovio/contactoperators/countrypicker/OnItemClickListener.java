package com.cynovio.contactoperators.countrypicker;

/**
 * A item click listener
 */
public interface OnItemClickListener {

    /**
     * An interface method, on item click
     * <p/>
     * @param country - Country
     */
    public void onItemClicked(Country country);

}
