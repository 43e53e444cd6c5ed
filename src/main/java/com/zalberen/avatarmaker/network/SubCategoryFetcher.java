/*
 * Downloads the images of one subcategory as XML. For each Image element it collects the image
 * name, thumbnail and colour code into three parallel lists of a CategoryItem. The call blocks on
 * the network; when offline it only sends a SubCategoryErrorTask to the UI thread. A CategoryItem
 * is returned even on failure, and it is empty when there is no network, the request fails or the
 * status is not 200.
 */
package com.zalberen.avatarmaker.network;

import android.app.Activity;
import android.util.Log;

import com.zalberen.avatarmaker.util.NetworkUtils;
import com.zalberen.avatarmaker.model.CategoryItem;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SubCategoryFetcher {
	public CategoryItem fetchSubCategoryImages(Activity activity,String subCategoryId) {
		
		CategoryItem categoryItem = new CategoryItem();
		ApiResponse response = new ApiResponse();
		HttpResponse httpResponse = null;
		final HttpClient httpclient = new DefaultHttpClient();
		if (NetworkUtils.isNetworkAvailable(activity)) {
			final HttpGet httpget = new HttpGet(
					"http://avatarapi.example/AvatarMaker/API/xml_subcategoryimagebyid.aspx?PackageString=YOUR_PACKAGE_STRING&subcid="+subCategoryId);

			try {
				// As with the category fetch, a failed execute leaves the response null, so the
				// parse step is skipped.
				httpResponse = httpclient.execute(httpget);

				response.setSuccess(false);
				response.setError(null);
				response.setResponse(null);

				String responseString = null;
				Log.d("serverapi",
						"" + httpResponse.getStatusLine().getStatusCode());
				HttpEntity entity = httpResponse.getEntity();
				if (entity != null) {
					responseString = EntityUtils.toString(entity);
					Log.d("serverapi", "Response: " + responseString);

					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						response.setSuccess(true);
						response.setResponse(responseString);
					} else {
						response.setError(responseString);
					}

				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			httpclient.getConnectionManager().shutdown();

			try {

				if (response.getResponse() != null) {
					XmlParser xmlParser = new XmlParser();
					Document document = xmlParser
							.parse(response.getResponse());

					NodeList list = document
							.getElementsByTagName("Image");
					
					for (int i = 0; i < list.getLength(); i++) {

						Element element = (Element) list.item(i);
						// the server reports failures through the Message element
						String message = xmlParser.getValue(element, "Message");
						// An error message stops the loop but keeps entries added from earlier
						// elements, so the item can be partly filled.
						if (message.contains("Error")) {
							return categoryItem;
						}

						// The three adds run together for each element, so index i of every list
						// refers to the same image.
						categoryItem.imagePaths.add(xmlParser.getValue(element,"ImageName"));
						categoryItem.images.add(xmlParser.getValue(element,"ImageThumb"));
						categoryItem.colors.add(xmlParser.getValue(element,"ColorCode"));
					}
					
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			activity.runOnUiThread(new SubCategoryErrorTask(this,activity));
		}

		return categoryItem;

	}
}
