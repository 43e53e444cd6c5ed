/*
 * Downloads the category list for one avatar set as XML and parses each Category element into
 * parallel arrays. It packs them into a CategoryInfo stored in a static field of CategoryActivity.
 * The request blocks, so fetchCategories must run off the UI thread; with no network it only posts
 * a CategoryErrorTask there. It returns the number of categories read, which is 0 when the request
 * fails or the status is not 200.
 */
package com.zalberen.avatarmaker.network;

import android.app.Activity;
import android.util.Log;

import com.zalberen.avatarmaker.util.NetworkUtils;
import com.zalberen.avatarmaker.CategoryActivity;
import com.zalberen.avatarmaker.model.CategoryInfo;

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

public class CategoryFetcher {
	
	public int fetchCategories(Activity activity,int catId) {
		int noofitems = 0;
		ApiResponse response = new ApiResponse();
		HttpResponse httpResponse = null;
		final HttpClient httpclient = new DefaultHttpClient();
		if (NetworkUtils.isNetworkAvailable(activity)) {
			final HttpGet httpget = new HttpGet(
					"http://avatarapi.example/AvatarMaker/API/xml_categoryname_api.aspx?PackageString=YOUR_PACKAGE_STRING&cid="+catId);

			try {
				// If execute throws, the reset below is skipped, but response still holds nulls
				// from construction, so parsing is skipped too.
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

					// A non-200 body goes only into the error field, so getResponse stays null and
					// nothing is parsed.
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
			// Runs after the body has been read into a string, so the connection is no longer
			// needed.
			httpclient.getConnectionManager().shutdown();

			try {

				if (response.getResponse() != null) {
					XmlParser xmlParser = new XmlParser();
					Document document = xmlParser
							.parse(response.getResponse());

					NodeList list = document
							.getElementsByTagName("Category");
					String categoryNames[] = new String[list.getLength()];
					String categoryIds[] = new String[list
							.getLength()];
					String layerPosition[] = new String[list
							.getLength()];
					String viewTypes[] = new String[list.getLength()];
					String categoryTypes[] = new String[list
							.getLength()];
					String noOfLayers[] = new String[list
							.getLength()];
					String imageNames[] = new String[list
							.getLength()];

					for (int i = 0; i < list.getLength(); i++) {

						Element element = (Element) list.item(i);
						// the server reports failures through the Message element
						String message = xmlParser.getValue(element, "Message");
						// An error message abandons the whole result: nothing is stored, and the
						// count read before it is returned, e.g. 2 when the third element fails.
						if (message.contains("Error")) {
							return noofitems;
						}

						categoryNames[i] = xmlParser.getValue(element,
								"CategoryName");
						categoryIds[i] = xmlParser.getValue(element,
								"SubCategoryId");
						layerPosition[i] = xmlParser.getValue(element,
								"Layer_Position");
						viewTypes[i] = xmlParser.getValue(element, "ViewType");
						categoryTypes[i] = xmlParser.getValue(element,
								"CategoryType");
						noOfLayers[i] = xmlParser.getValue(element, "NoOfLayer");
						imageNames[i] = xmlParser.getValue(element, "ImageName");

						noofitems++;
					}
					
					// The arrays are replaced wholesale, so each holds one entry per Category
					// element, in document order.
					CategoryInfo info = new CategoryInfo();
					info.names = categoryNames;
					info.subCategoryIds = categoryIds;
					info.layerPositions = layerPosition;
					info.viewTypes = viewTypes;
					info.categoryTypes =categoryTypes;
					info.layerCounts=noOfLayers;
					info.imageUrls = imageNames;
					// A non-numeric NoOfLayer throws here; the catch below then drops info while
					// noofitems keeps its full count.
					info.computeOffsets();
					
					// Only catId 1 and 2 are kept; any other id is parsed and counted, but its
					// data is discarded.
					if(catId == 1){
						CategoryActivity.manData = info;
					} else if(catId == 2){
						CategoryActivity.womanData = info;
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			activity.runOnUiThread(new CategoryErrorTask(this,activity));
		}

		return noofitems;

	}
}
