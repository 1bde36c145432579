/*
 * Service that forwards MisArticle lookups, listing, saves and deletes to the JPA repository, plus
 * a query by category id.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.MisArticle;
import com.zalnerio.lian2345.repository.jparepository.MisArticleRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaMisArticleService
 */
@Service
public class JpaMisArticleService {

    /**
     * Field-injected by Spring; the field name differs from the type, but it holds the
     * MisArticleRepository bean.
     */
    @Autowired
    private MisArticleRepository articleRepository;

    public MisArticle findOne(Integer id) {
        return articleRepository.findOne(id);
    }
    public List<MisArticle> findAll() {
        return articleRepository.findAll();
    }
    public void delete(Integer id){
        articleRepository.delete(id);
    }
    public void save(MisArticle article){
        articleRepository.save(article);
    }

    /**
     * Forwards the category id unchanged to the repository query and returns its list as is.
     */
    public List<MisArticle> findBycategoryId(Integer categoryId){
        return articleRepository.findBycategoryId(categoryId);
    }
}
