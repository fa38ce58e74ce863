/*
 * Simplifies and smooths GPS tracks of Locations.Location points, measuring every distance in
 * meters with the Baidu DistanceUtil. calcPointHeight gives a point's distance to the line through
 * two others. douglasPeucker uses it to thin a track recursively, and filterByThreshold uses it to
 * drop points that stray from the line between the last kept point and the next one. kalmanSmooth
 * and filterPoint run a per-axis Kalman-style filter whose variance, error and gain live in
 * instance fields, so one instance carries filter state between calls until resetParams restarts
 * it. denoisePath wraps the thinning step with logging.
 */
package cn.seldenor.lbaidu.util.mileageutil.tool;

import android.util.Log;

import cn.seldenor.lpublic.data.socket.Locations;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class PathSmoothTool3 {
	/**
	 * Working values of the last kalmanFilter call; X is longitude and Y latitude.
	 */
	public double curX;
	public double curY;
	public double prevX;
	public double prevY;
	public double varianceX;
	public double varianceY;
	public double errorX;
	public double errorY;
	public double predictedErrorX;
	public double predictedErrorY;
	public double gainX;
	public double gainY;
	public double filteredX;
	public double filteredY;
	/**
	 * In meters, since it is compared with calcPointHeight results.
	 */
	public float epsilon = 3;    //抽稀精度
	public float threshold = 10;  //滤波阈值
	public int defaultIntensity = 3; //滤波力度
	/**
	 * Added to every computed gain and predicted error; zero leaves those formulas unchanged.
	 */
	public double gainBias = 0.0; //增益偏差量
	public double errorBias = 0.0;//预测偏差量

	/**
	 * 计算一个点到连接两点的直线的高度（点到垂足的距离）
	 */
	public static double calcPointHeight(Locations.Location pointLoc, Locations.Location lineStart, Locations.Location lineEnnd) {
		// The three sides are in meters. The height over the base comes from Heron's area: sides 5
		// (base), 3 and 4 give area 6 and height 2*6/5 = 2.4. If the line's ends coincide the base
		// is 0 and the distance from the point to lineStart is returned.
		double lineLength = Math.abs(DistanceUtil.getDistance(new LatLng(lineStart.getLat(), lineStart.getLng()), new LatLng(lineEnnd.getLat(), lineEnnd.getLng())));
		double height = Math.abs(DistanceUtil.getDistance(new LatLng(pointLoc.getLat(), pointLoc.getLng()), new LatLng(lineStart.getLat(), lineStart.getLng())));
		double a = Math.abs(DistanceUtil.getDistance(new LatLng(pointLoc.getLat(), pointLoc.getLng()), new LatLng(lineEnnd.getLat(), lineEnnd.getLng())));
		double area = triangleArea(height, a, lineLength);
		double pointHeight = lineLength == 0 ? height : 2 * area / lineLength;
		return pointHeight;

	}
	public static Locations.Location getLastPoint(List<Locations.Location> oneGraspList) {
		// Null for a null or empty list; filterByThreshold relies on this to know nothing has been
		// kept yet.
		if (oneGraspList == null || oneGraspList.size() == 0) {
			return null;
		}
		return oneGraspList.get(oneGraspList.size() - 1);
	}

	/**
	 * 三角形面积
	 * Heron公式:area=sqrt[p*(p-a) *(p-b)*(p-c)]，p=(a+b+c)/2
	 * 海伦公式，已知三边，求面积。
	 * CB=a,CA=b,AB=c
	 *           C
	 *          / \   边a--CB
	 *   边b--CA /   \ 边c--AB
	 *        /     \
	 *       A-------B
	 */
	public static double triangleArea(double CB, double CA, double AB) {
		// Collinear sides, as when a point lies on the line, make p minus the longest side 0, so
		// the area and the height are 0.
		double p = (CB + CA + AB) / 2;
		return Math.sqrt(p * (p - CB) * (p - CA) * (p - AB));
	}

	/**
	 * Douglas抽稀算法：Douglas荷马算法；
	 *             C(线外一点）
	 *             /\
	 *            /  \
	 *          A-----B (线上点坐标）
	 * @param pointList 原始坐标串
	 * @param epsilon   精度
	 * @return 返回经过 Douglas 抽稀算法处理后的坐标串
	 */
	public List<Locations.Location> douglasPeucker(List<Locations.Location> pointList, double epsilon) {
		// An empty list makes get(0) throw; a single point comes back twice, since the first and
		// last index coincide.
		int len = pointList.size();

		double maxHeight = 0;   //标记线外一点到两点距离中的最大值
		int maxHeightPositionIndex = 0; //标记线外一点到两点距离中的最大值时，该点所在位置
		double pointHeight;    //线外一点到两点距离 --高度
		// Only interior points are measured against the chord from the first to the last point; on
		// equal heights the earliest point wins because the comparison is strict.
		for (int i = 1; i < len - 1; i++) { //一个循环找到pointSt, pointEd中的pointList坐标
			pointHeight = calcPointHeight(pointList.get(i), pointList.get(0), pointList.get(len - 1));
			if (pointHeight > maxHeight) {
				maxHeight = pointHeight;
				maxHeightPositionIndex = i;
			}
		}
		List<Locations.Location> result = new ArrayList<>();
		// Example with epsilon 3: if the farthest interior point is 5 m off the chord the list is
		// split there, otherwise only the two endpoints survive.
		if (maxHeight > epsilon) {
			// 保存点
			List<Locations.Location> pList1 = new ArrayList<>();
			List<Locations.Location> pList2 = new ArrayList<>();
			// The split point goes into both halves so each recursive call keeps it as an
			// endpoint; e.g. points 0 to 4 split at 2 give 0,1,2 and 2,3,4.
			for (int i = 0; i < len; i++) {    //<=maxHeightPositionIndex的值放入pList1,其他放入pList2
				if (i <= maxHeightPositionIndex) {
					pList1.add(pointList.get(i));
					if (i == maxHeightPositionIndex) {
						pList2.add(pointList.get(i));
					}
				} else {
					pList2.add(pointList.get(i));
				}
			}
			List<Locations.Location> ret1 = new ArrayList<>();
			List<Locations.Location> ret2 = new ArrayList<>();

			ret1 = douglasPeucker(pList1, epsilon);
			ret2 = douglasPeucker(pList2, epsilon);

			ret2.remove(0);    //ret1中已经包含了ret2中的首个元素，故将其删除。
			ret1.addAll(ret2);

			result = ret1;
		} else {
			result.add(pointList.get(0));
			result.add(pointList.get(len - 1));
		}
		return result;
	}

	public final void resetParams(){
		// Starting variance and error for both axes; filterPoint calls this while the variance is
		// still 0, as on a fresh instance.
		varianceX   = 0.001;
		varianceY   = 0.001;
		errorX = 0.0005698402909980532;
		errorY = 0.0005698402909980532;
	}

	public final Locations.Location kalmanFilter(double oldvalue_X, double value_X, double oldvalue_Y, double value_Y, long time) {
		prevX = oldvalue_X;
		curX = value_X;
		// Each axis runs the same steps: predicted error from variance and last error, gain from
		// the ratio of their squares, the output moved from the old value toward the new one by
		// the gain, then the error shrunk by (1 - gain). Right after resetParams with zero biases
		// the gain is about 0.75, so a longitude step of 0.0004 becomes about 0.0003.
		predictedErrorX = Math.sqrt(varianceX * varianceX + errorX * errorX) + errorBias;
		gainX = Math.sqrt(predictedErrorX * predictedErrorX / (predictedErrorX * predictedErrorX + varianceX * varianceX)) + gainBias;
		filteredX = prevX + gainX * (curX - prevX);
		errorX = Math.sqrt((1 - gainX) * predictedErrorX * predictedErrorX);

		prevY = oldvalue_Y;
		curY = value_Y;
		predictedErrorY = Math.sqrt(varianceY * varianceY + errorY * errorY) + errorBias;
		gainY = Math.sqrt(predictedErrorY * predictedErrorY / (predictedErrorY * predictedErrorY + varianceY * varianceY)) + gainBias;
		filteredY = prevY + gainY * (curY - prevY);
		errorY = Math.sqrt((1 - gainY) * predictedErrorY * predictedErrorY);

		// Only time, latitude and longitude are set on the returned point.
		Locations.Location location = new Locations.Location();
		location.setTime(time);
		location.setLat(filteredY);
		location.setLng(filteredX);
		return location;

	}

	//卡尔曼滤波跑轨迹的点时需要注意 originlist 要不低于3个点才可以使用
	public final List<Locations.Location> kalmanSmooth(List<Locations.Location> originlist, int intensity) {
		List<Locations.Location> kalmanlatlnglist = new ArrayList<>();
		// Lists of two or fewer points come back as the same object, unfiltered.
		if (originlist == null || originlist.size() <= 2) {
			return originlist;
		}
		// Filter state restarts for every track, so errors from one track do not carry into the
		// next.
		resetParams();
		kalmanlatlnglist.add(originlist.get(0));
		Locations.Location lastLoc = originlist.get(0);
		for (int i = 1; i < originlist.size(); i++) {
			//以原始校正前的点为基准继续进行卡尔曼滤波
			Locations.Location location = originlist.get(i);
			// A copy, because filterPoint overwrites the coordinates of the point it gets, which
			// leaves the points of originlist unchanged.
			Locations.Location latlng = new Locations.Location();
			latlng.setLng(location.getLng());
			latlng.setLat(location.getLat());
			latlng.setTime(location.getTime());
			// Each point is filtered against the previous output. The first
			// point is kept as is.
			Locations.Location loc = filterPoint(lastLoc, latlng, intensity);
			if (loc != null) {
				kalmanlatlnglist.add(loc);
				lastLoc = loc;
			}
		}
		return kalmanlatlnglist;
	}

	public final Locations.Location filterPoint(Locations.Location lastLoc, Locations.Location curLoc, int intensity) {
		if(varianceX == 0 || varianceY == 0){
			resetParams();
		}
		if (lastLoc == null || curLoc == null) {
			return curLoc;
		}
		// Intensity is clamped to 1..5, e.g. 8 runs five passes and 0 runs one.
		if (intensity < 1) {
			intensity = 1;
		} else if (intensity > 5) {
			intensity = 5;
		}
		Locations.Location latlon = null;
		// Each pass filters the already filtered curLoc against lastLoc again and writes it back,
		// so more passes pull the point closer to lastLoc; curLoc itself is changed.
		for (int i = 0; i < intensity; i++) {
			latlon = kalmanFilter(lastLoc.getLng(), curLoc.getLng(), lastLoc.getLat(), curLoc.getLat(), curLoc.getTime());
			curLoc.setTime(latlon.getTime());
			curLoc.setLat(latlon.getLat());
			curLoc.setLng(latlon.getLng());
		}
		return latlon;
	}

	/**
	 * 轨迹抽稀
	 *
	 * @param originlist 原始轨迹坐标串
	 * @return 返回经过 Douglas 抽稀算法处理后的坐标串
	 */
	public  List<Locations.Location> denoisePath(List<Locations.Location> originlist) {
		TLogService.logd("MileageCalculationCoreManager","---去噪纠偏前数量--","----去噪纠偏前数量------"+originlist.size());
		for (Locations.Location p:originlist){
			TLogService.logd("MileageCalculationCoreManager","---纠偏前所有的点--","----"+p.getLat()+"------"+p.getLng()+"-------"+p.getTime()+"-----");
		}
		// Only Douglas-Peucker thinning with the epsilon field is applied here, with no Kalman or
		// threshold step.
		List<Locations.Location> pathlist2 = douglasPeucker(originlist, epsilon);
		Log.e("PathSmoothTool3","抽稀后数量"+pathlist2.size());
		TLogService.logd("MileageCalculationCoreManager","---抽稀后数量--","----抽稀后数量------"+pathlist2.size());
		for (Locations.Location p:pathlist2){
			TLogService.logd("MileageCalculationCoreManager","---纠偏后所有的点--","----"+p.getLat()+"------"+p.getLng()+"-------"+p.getTime()+"-----");
		}
		return pathlist2;
	}

	/**
	 * 根据前后距离计算阀值过滤轨迹
	 * #过滤阀值,距离大于该阀值的点会被过滤掉，首尾点始终保留
	 */

	public final List<Locations.Location> filterByThreshold(List<Locations.Location> inPath,
															 float threshHold) {
		if (inPath == null) {
			return null;
		}

		if (inPath.size() <= 2) {
			return inPath;
		}
		List<Locations.Location> result = new ArrayList<>();
		for (int i = 0; i < inPath.size(); i++) {
			Locations.Location lastPt = getLastPoint(result);
			Locations.Location ptC = inPath.get(i);
			// The result is empty only at index 0, so the first and the last point are always
			// kept.
			if (lastPt == null || i == inPath.size() - 1) {
				result.add(ptC);
			} else {
				// Each middle point is measured against the line from the last kept point to the
				// next original point; e.g. with threshold 10 a point 15 m off that line is
				// dropped, and the following point is then measured from the same kept point.
				Locations.Location ptB = inPath.get(i + 1);
				double distance =
						calcPointHeight(ptC, lastPt, ptB);
				if (distance <= threshHold) {
					// 距离小于等于阀值,保留此点
					result.add(ptC);
				}
			}
		}
		return result;
	}

	/**
	 * 根据默认阀值 计算阀值过滤轨迹
	 * #过滤阀值,距离大于该阀值的点会被过滤掉
	 */
	public  List<Locations.Location> filterByDefaultThreshold(List<Locations.Location> originlist) {
		// Uses the threshold field, 10 m unless changed.
		return filterByThreshold(originlist, threshold);
	}
}
