/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.torbelio.kh.business.other;

import com.torbelio.kh.building.base.BaseViewModel;

public class OtherViewModel extends BaseViewModel {

}
