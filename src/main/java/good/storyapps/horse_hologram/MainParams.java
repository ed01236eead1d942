package good.storyapps.horse_hologram;

public class MainParams {

	/**
	 * These flags are process-wide statics shared by all screens, and they start at 0 in each new
	 * process.
	 */
	public static int a_preload = 0; //загрузка первого экрана
	public static int ads_was_show = 0; //отображение полноэкранной рекламы
}
