/*
 * Gson type token carrying the full List<ImageBean> type for JSON parsing.
 */
package app.router;

import cn.mivonia.tapeapp.bean.ImageBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ImageListType extends TypeToken<List<ImageBean>> {

}
