/*
 * Holds an advertisement's image address and color, filled from a JSON object whose keys are
 * "image" and "color".
 */
package com.zalnolor.yianpei.bean;

import com.zalnolor.baseproject.bean.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisingBean extends BaseBean
{
	public String	imgUrl;
	public String	color;

	public AdvertisingBean()
	{
		super();
	}

	/**
	 * Parses straight from JSON; any JSONException from init is caught here, so the constructor
	 * returns normally with whatever fields were set before it.
	 */
	public AdvertisingBean(JSONObject json)
	{
		try
		{
			init(json);
		}
		catch (JSONException e)
		{
		}
	}

	@Override
	public void init(JSONObject json) throws JSONException
	{
		// isNull is true for a missing key or a JSON null, so either case leaves the field at its
		// previous value, which is null for a new bean.
		if (!json.isNull("image"))
		{
			imgUrl = json.optString("image");
		}
		if (!json.isNull("color"))
		{
			color = json.optString("color");
		}
	}

	public String getImgUrl()
	{
		return imgUrl;
	}

	public void setImgUrl(String imgUrl)
	{
		this.imgUrl = imgUrl;
	}

	public String getColor()
	{
		return color;
	}

	public void setColor(String color)
	{
		this.color = color;
	}
}
