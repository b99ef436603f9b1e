/*
 * Keeps one service's items in a map keyed by random UUIDs and answers each operation with a
 * JAX-RS Response. Create answers 201 with the identifier, other operations answer 200 with an
 * item, a page or an identifier, and any of them answers 404 with no body when nothing is found. A
 * subclass supplies its page type and sets its own fields, before createItem or through the setter
 * of updateItem. It may also override complete to derive shown fields, which then runs on each
 * read under the service's lock.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.ws.rs.core.Response;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The work that both services share: their items, kept in memory in insertion order for as long as
 * the service runs, and the answers to each operation.
 */
public abstract class AbstractInMemoryService<T extends AbstractIdentifiableCodableNamableAuditableDto> {
	
	/**
	 * Used by matches alone, so filter keys are the JSON property names, not Java field names.
	 */
	private static final Jsonb JSONB = JsonbBuilder.create();
	
	/**
	 * Insertion order sets the order of pages and which item getOne picks; updates change items in
	 * place, so they keep their place.
	 */
	private final Map<String, T> items = new LinkedHashMap<>();
	/**
	 * A fresh page for each getMany call, of the subclass's concrete type.
	 */
	private final Supplier<AbstractGetByPageResponseDto<T>> pages;
	
	protected AbstractInMemoryService(Supplier<AbstractGetByPageResponseDto<T>> pages) {
		this.pages = pages;
	}
	
	/**
	 * Fills what an item shows from other data, each time it is read.
	 */
	protected void complete(T item) {}
	
	/**
	 * The identifier is always a new UUID, and a code already in use is stored again under a new
	 * identifier.
	 */
	protected synchronized Response createItem(T item, AbstractCodableNamableCreateRequestJsonDto request, String auditWhat) {
		item.setIdentifier(UUID.randomUUID().toString());
		item.setCode(request.getCode());
		item.setName(request.getName());
		audit(item, request.getAuditWho(), auditWhat);
		items.put(item.getIdentifier(), item);
		CreateResponseDto response = new CreateResponseDto();
		response.setIdentifier(item.getIdentifier());
		return Response.status(Response.Status.CREATED).entity(response).build();
	}
	
	public synchronized Response getMany(GetManyRequestDto request) {
		List<T> found = find(request.getFilter());
		// With three matches, firstTupleIndex 1 and numberOfTuples 1 give from 1 and to 2, so the
		// page holds the second match while count stays 3.
		int from = Math.min(request.getFirstTupleIndex() == null ? 0 : request.getFirstTupleIndex(), found.size());
		int to = request.getNumberOfTuples() == null ? found.size() : Math.min(from + request.getNumberOfTuples(), found.size());
		AbstractGetByPageResponseDto<T> response = pages.get();
		response.setCount((long) found.size());
		response.setDatas(found.subList(from, to));
		return Response.ok(response).build();
	}
	
	public synchronized Response getOne(GetOneRequestDto request) {
		return okOrNotFound(find(request.getFilter()).stream().findFirst().orElse(null));
	}
	
	public synchronized Response getByIdentifier(GetByIdentifierRequestDto request) {
		T item = items.get(request.getIdentifier());
		if (item != null)
			complete(item);
		return okOrNotFound(item);
	}
	
	/**
	 * Code and name are overwritten even when the request leaves them null, and the audit stamp is
	 * replaced.
	 */
	protected synchronized Response updateItem(AbstractCodableNamableUpdateRequestJsonDto request, String auditWhat, Consumer<T> setter) {
		T item = items.get(request.getIdentifier());
		if (item == null)
			return okOrNotFound(null);
		item.setCode(request.getCode());
		item.setName(request.getName());
		setter.accept(item);
		audit(item, request.getAuditWho(), auditWhat);
		return identifiable(item);
	}
	
	public synchronized Response delete(DeleteOneRequestDto request) {
		// An unknown identifier makes remove give null, so the answer is 404.
		return identifiable(items.remove(request.getIdentifier()));
	}
	
	private List<T> find(Map<String, String> filter) {
		// Completing every item first lets a filter test derived fields such as a group's display
		// string.
		items.values().forEach(this::complete);
		return items.values().stream().filter(item -> matches(item, filter)).toList();
	}
	
	/**
	 * Whether the item's JSON holds every value of the filter under its key.
	 */
	private static boolean matches(Object item, Map<String, String> filter) {
		if (filter == null)
			return true;
		Map<?, ?> json = JSONB.fromJson(JSONB.toJson(item), Map.class);
		// Filter values are strings, so a property written as a number or object never matches; an
		// empty filter matches every item, since allMatch on no entries is true.
		return filter.entrySet().stream().allMatch(entry -> Objects.equals(entry.getValue(), json.get(entry.getKey())));
	}
	
	private static void audit(AbstractIdentifiableCodableNamableAuditableDto item, String auditWho, String auditWhat) {
		item.setAuditWho(auditWho);
		item.setAuditWhat(auditWhat);
		item.setAuditWhen(LocalDateTime.now());
	}
	
	private static Response okOrNotFound(Object item) {
		return (item == null ? Response.status(Response.Status.NOT_FOUND) : Response.ok(item)).build();
	}
	
	private static Response identifiable(AbstractIdentifiableCodableNamableAuditableDto item) {
		if (item == null)
			return okOrNotFound(null);
		IdentifiableResponseDto response = new IdentifiableResponseDto();
		response.setIdentifier(item.getIdentifier());
		return Response.ok(response).build();
	}
}
