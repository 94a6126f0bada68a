/*
 * A BaseViewModel subclass that adds no members of its own.
 */
package com.torbelio.kh.business.other.viewModel;

import com.torbelio.kh.building.base.BaseViewModel;

public class EmptyViewModel extends BaseViewModel {
}
