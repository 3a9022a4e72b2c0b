/*
 * Carries contact details: a service phone and QQ number, plus a company address, phone and mail.
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CallMeBean extends BaseBean
{
	public String	servicePhone;
	public String	serviceQQ;
	public String	companyAddress;
	public String	comapanyPhone;
	public String	comapanyMail;

	/**
	 * Leaves every field null; they are filled afterwards through the setters or by assigning the
	 * public fields directly, since the fields are public as well as having accessors.
	 */
	public CallMeBean()
	{
	}

	@Override
	public void init(JSONObject json) throws JSONException
	{
	}

	public String getServicePhone()
	{
		return servicePhone;
	}

	public void setServicePhone(String servicePhone)
	{
		this.servicePhone = servicePhone;
	}

	public String getServiceQQ()
	{
		return serviceQQ;
	}

	public void setServiceQQ(String serviceQQ)
	{
		this.serviceQQ = serviceQQ;
	}

	public String getCompanyAddress()
	{
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress)
	{
		this.companyAddress = companyAddress;
	}

	public String getComapanyPhone()
	{
		return comapanyPhone;
	}

	public void setComapanyPhone(String comapanyPhone)
	{
		this.comapanyPhone = comapanyPhone;
	}

	public String getComapanyMail()
	{
		return comapanyMail;
	}

	public void setComapanyMail(String comapanyMail)
	{
		this.comapanyMail = comapanyMail;
	}
}
