/*
 * Builds OrderSubmitVM objects from two dependencies, a SubmitOrder and a GetServices, each drawn
 * from its own provider when get is called; newInstance skips the providers for callers that
 * already hold both objects.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import com.ralvotro.anxinbang.modules.home.usecase.GetServices;
import com.ralvotro.anxinbang.modules.order.usecase.SubmitOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSubmitVM_Factory implements Factory<OrderSubmitVM> {
  private final Provider<SubmitOrder> _submitOrderProvider;

  private final Provider<GetServices> _getServicesProvider;

  public OrderSubmitVM_Factory(Provider<SubmitOrder> _submitOrderProvider,
      Provider<GetServices> _getServicesProvider) {
    this._submitOrderProvider = _submitOrderProvider;
    this._getServicesProvider = _getServicesProvider;
  }

  @Override
  public OrderSubmitVM get() {
    // Both providers are read on every call, SubmitOrder first, and a new OrderSubmitVM is built
    // each time.
    return new OrderSubmitVM(_submitOrderProvider.get(), _getServicesProvider.get());
  }

  public static OrderSubmitVM_Factory create(Provider<SubmitOrder> _submitOrderProvider,
      Provider<GetServices> _getServicesProvider) {
    return new OrderSubmitVM_Factory(_submitOrderProvider, _getServicesProvider);
  }

  public static OrderSubmitVM newInstance(SubmitOrder _submitOrder, GetServices _getServices) {
    return new OrderSubmitVM(_submitOrder, _getServices);
  }
}
