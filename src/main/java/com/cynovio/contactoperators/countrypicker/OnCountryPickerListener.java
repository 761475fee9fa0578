package com.cynovio.contactoperators.countrypicker;

/**
 * A listener interfaces for country selection
 */
public interface OnCountryPickerListener {

    /**
     * Sends back the selected country
     * <p/>
     * @param country - The selected country
     */
    public void onSelectCountry(Country country);

}
