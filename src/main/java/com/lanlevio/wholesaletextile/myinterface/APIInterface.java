/*
 * Declares each server call the app makes as a Retrofit method, grouped into users, catalogue,
 * cart and favourites, checkout and orders, and lists. Retrofit builds an implementation whose
 * methods each return a Call. Nothing is sent until the caller runs execute or enqueue, and with
 * APIClient the enqueue callbacks arrive on the main thread. POST methods send their fields
 * form-encoded, from a map or as named fields. The GET methods take no parameters, as a form body
 * cannot go with GET.
 */
package com.lanlevio.wholesaletextile.myinterface;

import com.lanlevio.wholesaletextile.model.Agent.AgentResponceModel;
import com.lanlevio.wholesaletextile.model.BannerModel;
import com.lanlevio.wholesaletextile.model.Brand.BrandResponceModel;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.Country.CountryResponceModel;
import com.lanlevio.wholesaletextile.model.Coupon.CouponResponceBean;
import com.lanlevio.wholesaletextile.model.Currency.CurrencyResponceModel;
import com.lanlevio.wholesaletextile.model.Filter.FilterResponceModel;
import com.lanlevio.wholesaletextile.model.OrderIdResponceModel;
import com.lanlevio.wholesaletextile.model.ReviewList.ReviewListResponce;
import com.lanlevio.wholesaletextile.model.ShippingChargeResponceModel;
import com.lanlevio.wholesaletextile.model.StateResponceModel;
import com.lanlevio.wholesaletextile.model.Unit.UnitResponceModel;
import com.lanlevio.wholesaletextile.model.cart.CartResponceModel;
import com.lanlevio.wholesaletextile.model.category.CategoryResponceModel;
import com.lanlevio.wholesaletextile.model.fevourite.FevouriteResponceModel;
import com.lanlevio.wholesaletextile.model.offer.OfferResponceModel;
import com.lanlevio.wholesaletextile.model.order.OrderListResponceModel;
import com.lanlevio.wholesaletextile.model.ordermodel.OrderResponceModel;
import com.lanlevio.wholesaletextile.model.productdetails.ProductDetailsResponceModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListResponceModel;
import com.lanlevio.wholesaletextile.model.subcategory.SubcategoryResponceModel;
import com.lanlevio.wholesaletextile.model.usermodel.RegisterResponceModel;
import com.lanlevio.wholesaletextile.model.usermodel.UserResponceModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The shop's REST calls. Each path is the method's name, relative to APIClient's base URL; the
 * request fields go form-encoded in the body.
 */
public interface APIInterface {

    // users
    @FormUrlEncoded
    @POST("set_login")
    Call<UserResponceModel> set_login(@FieldMap Map<String, String> params);

    /**
     * The annotation path, not the Java name, decides the URL, so renaming a method and its
     * endpoint must be done together. This call replies with RegisterResponceModel, while the
     * login calls reply with UserResponceModel.
     */
    @FormUrlEncoded
    @POST("set_register")
    Call<RegisterResponceModel> set_register(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("set_login_reseller")
    Call<UserResponceModel> set_login_reseller(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("set_register_reseller")
    Call<RegisterResponceModel> set_register_reseller(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("set_forgotpassword")
    Call<CommanModel> set_forgotpassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_user_details")
    Call<UserResponceModel> get_user_details(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_agent_details")
    Call<UserResponceModel> get_agent_details(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("set_save_profile")
    Call<CommanModel> set_save_profile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("set_agent_save_profile")
    Call<CommanModel> set_agent_save_profile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_agent_List")
    Call<AgentResponceModel> get_agent_List(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("add_edit_agent")
    Call<RegisterResponceModel> add_edit_agent(@FieldMap Map<String, String> params);

    // catalogue
    @GET("get_category")
    Call<CategoryResponceModel> get_category();

    /**
     * A single named field; Retrofit leaves it out of the body when category_id is null rather
     * than sending an empty value.
     */
    @FormUrlEncoded
    @POST("get_subcategory")
    Call<SubcategoryResponceModel> get_subcategory(@Field("category_id") String category_id);

    /**
     * No body and no parameters; the reply maps straight onto BannerModel.
     */
    @GET("get_banner")
    Call<BannerModel> get_banner();

    @GET("get_offer")
    Call<OfferResponceModel> get_offer();

    /**
     * The home and product lists share ProductListResponceModel, so both are parsed the same way.
     */
    @FormUrlEncoded
    @POST("get_home_product_list")
    Call<ProductListResponceModel> get_home_product_list(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_product_list")
    Call<ProductListResponceModel> get_product_list(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_product_details")
    Call<ProductDetailsResponceModel> get_product_details(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_filter")
    Call<FilterResponceModel> get_filter(@FieldMap Map<String, String> params);

    @GET("get_brand")
    Call<BrandResponceModel> get_brand();

    @GET("get_unit")
    Call<UnitResponceModel> get_unit();

    @FormUrlEncoded
    @POST("set_review")
    Call<CommanModel> set_review(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_review_list")
    Call<ReviewListResponce> get_review_list(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("send_inquiry")
    Call<CommanModel> send_inquiry(@FieldMap Map<String, String> params);

    // cart and favourites
    @FormUrlEncoded
    @POST("set_add_to_cart")
    Call<CommanModel> set_add_to_cart(@FieldMap Map<String, String> params);

    /**
     * Each Call runs once; to retry a failed request, clone it or call this method again.
     */
    @FormUrlEncoded
    @POST("set_remove_cart")
    Call<CommanModel> set_remove_cart(@FieldMap Map<String, String> params);

    /**
     * One reply carries the cart rows together with totals, settings and bank details.
     */
    @FormUrlEncoded
    @POST("get_cart_list")
    Call<CartResponceModel> get_cart_list(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("set_is_Product_fevourite")
    Call<CommanModel> set_is_Product_fevourite(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("set_remove_unfevourite")
    Call<CommanModel> set_remove_unfevourite(@FieldMap Map<String, String> params);

    /**
     * Paged: the reply's total_page tells the caller how many pages exist.
     */
    @FormUrlEncoded
    @POST("get_fevourite_list")
    Call<FevouriteResponceModel> get_fevourite_list(@FieldMap Map<String, String> params);

    // checkout and orders
    @FormUrlEncoded
    @POST("set_coupon_code")
    Call<CouponResponceBean> set_coupon_code(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_shipp_ment_charge")
    Call<ShippingChargeResponceModel> get_shipp_ment_charge(@FieldMap Map<String, String> params);

    /**
     * Shares its reply type with get_shipp_ment_charge, so both are parsed alike.
     */
    @FormUrlEncoded
    @POST("get_shipp_ment_charge_other_country")
    Call<ShippingChargeResponceModel> get_shipp_ment_charge_other_country(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("set_order")
    Call<OrderResponceModel> set_order(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_order_list")
    Call<OrderListResponceModel> get_order_list(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_order_id_genrate")
    Call<OrderIdResponceModel> get_order_id_genrate(@FieldMap Map<String, String> params);

    /**
     * Replies with a plain CommanModel code and message.
     */
    @FormUrlEncoded
    @POST("order_conform_payment")
    Call<CommanModel> order_conform_payment(@FieldMap Map<String, String> params);

    // lists
    @GET("get_currency")
    Call<CurrencyResponceModel> get_currency();

    @GET("get_country")
    Call<CountryResponceModel> get_country();

    /**
     * Takes no country parameter; the whole state list comes from one GET.
     */
    @GET("get_state")
    Call<StateResponceModel> get_state();
}
