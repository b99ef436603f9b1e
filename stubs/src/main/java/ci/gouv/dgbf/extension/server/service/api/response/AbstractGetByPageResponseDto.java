// Stand-in for the extension library, written from this project's callers.
package ci.gouv.dgbf.extension.server.service.api.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractGetByPageResponseDto<T> {
	/**
	 * How many items match, before paging.
	 */
	private Long count;
	
	public abstract List<T> getDatas();
	public abstract void setDatas(List<T> datas);
}
