package unnamed;

/** 列表分页的状态 (CompanyBringInPostFragment 声明了它, 还没有用到) */
public class PageHelper {
}
